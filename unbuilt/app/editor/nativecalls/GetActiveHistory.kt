package app.editor.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the engine reports the Int id of its active history. Cancellation resumes the
 * caller with CancellationException instead.
 */
suspend fun getActiveHistory(context: NativeContext, engine: EditorContext): Int {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<Int, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        context.editorApi.getActiveHistory(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        // A render is scheduled here even though this call only reads state, matching every call
        // in this package.
        context.engine.scheduleRender()
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaseHandler(
                apiContext = context,
                engineId = context.engine.getEngineId(),
                handle = impl.handle
            )
        )
    }
}
