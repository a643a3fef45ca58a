/*
 * Creates a new history in the native editor and suspends until its Int id comes back through the
 * callback that wraps the continuation.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun createHistory(context: BaseApi, engine: BaseApi): Int {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).createHistory(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        // Render is scheduled as soon as the request is sent, not when it finishes, because the
        // coroutine is still suspended at this point.
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaser(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
