@file:JvmName("CameraScene")

package app.camera.ui

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import app.asset.BlockKind
import app.editor.util.appContext
import app.asset.FillKind
import app.engine.nativecalls.AppendChildCall
import app.engine.nativecalls.SetNativePixelBufferAction
import app.engine.nativecalls.SetWidthSuspend
import app.engine.nativecalls.setFill
import app.engine.nativecalls.setHeightCall
import app.engine.nativecalls.setNameCoroutine
import app.scene.camera.createVideoCoroutine
import kotlinx.coroutines.runBlocking
import ly.img.engine.GlobalScope
import ly.img.engine.RGBAColor

// The camera's scene in its engine (RecorderControlLambda case 0, the view model's loadScene, and the
// preview's binding that the whole names EditorUiKt.bindMirroredPreview): a video scene whose page holds a
// black backdrop and the "Rect" graphic, whose pixel-stream fill shows the camera's frames. The state's
// indices are the page (previousIndex), the stream fill (pendingIndex) and the Rect (sceneIndex).

/** Creates the scene (the engine has started), sized to the preview's view when it is laid out. */
fun loadScene(state: EditorState) = runBlocking {
    val engine = state.engine
    val block = engine.block
    val scene = createVideoCoroutine(engine.scene, engine.scene)
    engine.editor.setGlobalScope("editor/select", GlobalScope.DENY)
    engine.editor.setBoolean("touch/singlePointPanning", false)
    state.previousIndex = block.getIntForKey(BlockKind.page)
    AppendChildCall(block, block, scene, state.previousIndex)
    val backdrop = block.getIntForKey(BlockKind.graphic)
    block.setIntSetting(backdrop, block.createShape())
    val color = block.getIntForType(FillKind.color)
    // Opaque black, appended before the Rect.
    block.setColorProperty(color, "fill/color/value", RGBAColor(0f, 0f, 0f, 1f))
    block.setFill(block, backdrop, color)
    AppendChildCall(block, block, state.previousIndex, backdrop)
    state.sceneIndex = block.getIntForKey(BlockKind.graphic)
    block.setIntSetting(state.sceneIndex, block.createShape())
    // Named "Rect" so that a later run finds it; it shows once the camera's frames arrive.
    setNameCoroutine(block, block, state.sceneIndex, "Rect")
    block.setBooleanProperty(state.sceneIndex, false)
    AppendChildCall(block, block, state.previousIndex, state.sceneIndex)
    state.pendingIndex = block.getIntForType(FillKind.pixelStream)
    block.setFill(block, state.sceneIndex, state.pendingIndex)
    resize(state, engine.viewWidth.toFloat(), engine.viewHeight.toFloat())
}

/** The scene, its page and both graphics take the preview's size. */
private suspend fun resize(state: EditorState, width: Float, height: Float) {
    val block = state.engine.block
    val page = state.previousIndex
    // The page's children are the backdrop and the Rect.
    for (id in listOf(page) + block.getListValue(page)) {
        SetWidthSuspend(block, block, id, width, false)
        setHeightCall(block, block, id, height, false)
    }
}

/** The preview's size is known (CameraPreviewCoroutine): the scene takes it and the camera's preview streams into the Rect. */
suspend fun setCameraPreview(state: EditorState, width: Float, height: Float) {
    resize(state, width, height)
    bindMirroredPreview(state, state.preview)
}

/**
 * The Preview's frames go to the Rect's pixel-stream fill (the front camera's mirroring is CameraX's, the
 * use cases' mirror mode); the Rect
 * shows once the stream is bound (SceneFitAction 0, which also tells the camera is ready).
 */
fun bindMirroredPreview(state: EditorState, preview: Preview) {
    val engine = state.engine
    val executor = ContextCompat.getMainExecutor(requireNotNull(appContext))
    preview.setSurfaceProvider(executor) { request ->
        val size = request.resolution
        // The engine answers the texture that it reads the fill's frames from.
        val textureName = runBlocking { SetNativePixelBufferAction(engine.block, engine.block, state.pendingIndex, size.width, size.height)() }
        val texture = SurfaceTexture(textureName).apply { setDefaultBufferSize(size.width, size.height) }
        val surface = Surface(texture)
        request.provideSurface(surface, executor) {
            surface.release()
            texture.release()
        }
        SceneFitAction(state, 0).invoke()
    }
}
