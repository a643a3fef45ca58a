package app.editor.nativecalls

import app.asset.Engine
import app.engine.nativecalls.CallbackReleaser
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native side finishes destroying historyId. The result is Unit, so only
 * completion or an exception can be observed.
 */
suspend fun destroyHistory(context: NativeContext, engine: EditorContext, historyId: Int) {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        // historyId is passed through unchecked; whether it names a live history is left to the
        // native side.
        context.editorApi.destroyHistory(
            (engine.engine as Engine).getEngineId(),
            historyId,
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
