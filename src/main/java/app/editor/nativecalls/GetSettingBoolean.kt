/*
 * Reads a Boolean setting by key from the native editor and suspends until the callback resumes
 * the coroutine with its value.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * settingKey is sent unchanged. The result for a key that names no setting, or names a setting of
 * another type, is decided by native code, not here.
 */
suspend fun getSettingBoolean(context: BaseApi, engine: BaseApi, settingKey: String): Boolean {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<Boolean, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).getSettingBoolean(
            (engine.engine as Engine).getEngineId(),
            settingKey,
            impl
        )
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
