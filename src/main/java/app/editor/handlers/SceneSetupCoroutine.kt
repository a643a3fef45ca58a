/*
 * Ensures a scene exists, hands its id to check, and then launches the font and demo asset loads
 * concurrently without waiting for either. It returns a completion handle registered on the
 * scope's Job, or null when the scope has no Job.
 */
package app.editor.handlers

import app.asset.Engine
import app.editor.state.EditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(InternalCoroutinesApi::class)
suspend fun setupScene(
    context: Engine,
    block: suspend CoroutineScope.() -> Unit,
    check: suspend (Int, CoroutineScope) -> Unit,
    parentJob: EditorViewModel,
    coroutineScope: CoroutineScope
): DisposableHandle? {
    // 1. Ensure scene exists
    if (context.scene.getSceneId() == null) {
        // The block runs with coroutineScope as its receiver and is expected to create the scene.
        coroutineScope.block()
    }

    // 2. Hand the scene id to the check callback
    val sceneId = context.scene.getSceneId() ?: throw IllegalStateException("Required value was null.")
    check(sceneId.toInt(), coroutineScope)

    // 3. Launch parallel loads
    coroutineScope.launch {
        loadFontTypeface(editorContext = context)
    }
    // The font and demo loads run side by side, and their order of completion is not fixed.
    coroutineScope.launch {
        loadDemoAssets(editorContext = context)
    }

    // 4. Return completion handle
    return coroutineScope.coroutineContext[Job]?.invokeOnCompletion(
        onCancelling = false,
        invokeImmediately = true,
        handler = EditorEventHandler2(parentJob, 0) as (Throwable?) -> Unit
    )
}
