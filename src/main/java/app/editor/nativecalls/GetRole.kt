/*
 * Reads the current role from the native editor as a String, suspending until the callback built
 * around the continuation delivers it.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun getRole(context: BaseApi, engine: BaseApi): String {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<String, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).getRole(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        // Render is scheduled on context's engine. The role request itself targeted the id of
        // engine's engine.
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
