/*
 * Reads the id of the currently active history from the native editor, suspending until the
 * callback returns it as an Int.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * The native request is sent with the id taken from engine. The native API, the validity check,
 * render scheduling and release all come from context.
 */
suspend fun getActiveHistory(context: BaseApi, engine: BaseApi): Int {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).getActiveHistory(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
