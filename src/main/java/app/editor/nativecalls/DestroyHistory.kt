/*
 * Destroys the history with the given id in the native editor and suspends until the native side
 * acknowledges it through the callback, which carries no value.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * historyId is passed on unchecked. The result for an id that names no history is decided by the
 * native call, not here.
 */
suspend fun destroyHistory(context: BaseApi, engine: BaseApi, historyId: Int) {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).destroyHistory(
            (engine.engine as Engine).getEngineId(),
            historyId,
            impl
        )
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaser(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
