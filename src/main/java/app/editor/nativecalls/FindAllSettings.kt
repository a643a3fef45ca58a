/*
 * Fetches the list of setting keys from the native editor and suspends until the callback that
 * wraps the continuation returns it.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun findAllSettings(context: BaseApi, engine: BaseApi): List<String> {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<List<String>, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).findAllSettings(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        // Render is scheduled right after the request is sent, while the coroutine is still
        // waiting for the list.
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
