package app.editor.handlers

import app.asset.Engine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The compiled lambda that runs an editor page's scene setup in a coroutineScope (ImageLoadTask,
 * UriImageLoader: EditorLoadJob(engine, load, check, viewModel, null)): its body is setupScene
 * (SceneSetupCoroutine.kt). Written from it, with the scene part: without a scene, [load] creates
 * one; the scene id then goes to [check]. The font and demo asset loads and the view model's
 * completion handler run when the view model, after the page's onCreate, runs setupScene itself
 * (EditorViewModel.loadScene); the photo page hands it here (ImageLoadTask's vm), and [viewModel]
 * stays unread.
 */
class EditorLoadJob(
    val engine: Engine,
    val load: Any,
    val check: Any,
    val viewModel: Any?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (engine.scene.getSceneId() == null) {
            (load as suspend CoroutineScope.() -> Unit).invoke(scope)
        }
        val sceneId = engine.scene.getSceneId() ?: throw IllegalStateException("Required value was null.")
        (check as suspend (Int, CoroutineScope) -> Unit).invoke(sceneId, scope)
    }
}
