@file:JvmName("LayerSettings")

package typesource

import app.asset.BlendMode
import app.asset.Engine
import app.engine.nativecalls.GetOpacityQuery
import app.engine.nativecalls.OpacitySupportQuery
import app.engine.nativecalls.SupportsBlendModeQuery
import blockops.BlockHelpers
import kotlinx.coroutines.runBlocking

/**
 * The layer sheet's state for a block, as the engine holds it now: the first commit's
 * getEngineLayerSettings (adjustment/EditorComposables.kt, not in the build), whose five block helpers
 * are BlockHelpers' (the canvas menu's) here.
 */
fun getEngineLayerSettings(block: Int, engine: Engine): TypeSource {
    val blockApi = engine.block
    // opacity stays null unless the block's scope allows layer/opacity and the block supports it.
    var opacity: Float? = null
    if (blockApi.hasProperty(block, "layer/opacity") && runBlocking { OpacitySupportQuery(blockApi, blockApi, block).fetch() }) {
        opacity = runBlocking { GetOpacityQuery(blockApi, blockApi, block)() }
    }
    // blendMode stays null when the scope or the block does not allow it.
    var blendMode: BlendMode? = null
    if (blockApi.hasProperty(block, "layer/blendMode") && runBlocking { SupportsBlendModeQuery(blockApi, blockApi, block) }) {
        blendMode = blockApi.getEnumValue(block)
    }
    return TypeSource(
        opacity,
        blendMode,
        BlockHelpers.hasEditAction(block, engine),
        BlockHelpers.canDuplicate(block, engine),
        BlockHelpers.canDelete(block, engine),
        BlockHelpers.canBringForward(block, engine),
        BlockHelpers.canSendBackward(block, engine)
    )
}
