/*
 * Fetches an editor setting as an Int from the native editor API without blocking. The suspended
 * caller resumes when the native callback delivers the value.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Reads settingKey as an Int.
 */
suspend fun getSettingInt(context: BaseApi, engine: BaseApi, settingKey: String): Int {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (context.nativeApi as EditorNativeApi).getSettingInt(
            (engine.engine as Engine).getEngineId(),
            settingKey,
            impl
        )
        // The cancellation handler is registered after the request is sent, so the callback's
        // handle already exists when it is built.
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0))
    }
}
