package app.editor.nativecalls

import app.asset.Engine
import app.engine.nativecalls.CallbackReleaser
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Creates a native history and suspends until its Int id arrives. A caller cancelled before then
 * never receives the id.
 */
suspend fun createHistory(context: NativeContext, engine: EditorContext): Int {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<Int, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        // engine.engine must be an Engine; any other type makes the cast throw before the native
        // request is sent.
        context.editorApi.createHistory(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        context.engine.scheduleRender()
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaser(
                apiContext = context,
                engineId = context.engine.getEngineId(),
                handle = impl.handle
            )
        )
    }
}
