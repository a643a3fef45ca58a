package app.editor.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the engine reports its active license as a String. Cancellation resumes the
 * caller with CancellationException instead.
 */
suspend fun getActiveLicense(context: NativeContext, engine: EditorContext): String {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<String, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        // engine.engine must be an Engine, or the cast throws before any native request exists.
        context.editorApi.getActiveLicense(
            (engine.engine as Engine).getEngineId(),
            impl
        )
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
