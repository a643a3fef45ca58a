package app.ruler

import app.asset.Engine
import app.editor.ui2.rotationDegrees
import app.editor.ui2.snappedRotation
import app.engine.nativecalls.getBoolean
import app.engine.nativecalls.getCropScaleRatioCoroutine
import kotlinx.coroutines.runBlocking

/**
 * The crop sheet's state for [designBlock]: the straighten angle (the rotation's remainder past its
 * quarter turn, as OnCropStraighten adds it back: EngineActionHandler case 12), the crop's scale
 * ratio and whether there is anything to reset. Not in the first commit: EditorEventHandler's
 * default case builds it as `ComposeUtils.getTextMetrics(block, engine, null)`, which exists
 * nowhere.
 */
fun cropUiState(designBlock: Int, engine: Engine): CropUiState {
    val blocks = engine.block
    val scaleRatio = runBlocking { getCropScaleRatioCoroutine(blocks, blocks, designBlock) }
    val flipped = runBlocking { getBoolean(blocks, blocks, designBlock, "crop/flipHorizontal") }
    return CropUiState(snappedRotation(designBlock, engine).second, scaleRatio,
        rotationDegrees(engine, designBlock, 0) != 0f || scaleRatio != 1f || flipped)
}
