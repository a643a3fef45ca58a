package app.editor.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Reads settingKey as a Boolean. The key is not validated here, so an unknown or mistyped key is
 * handled only by the native side.
 */
suspend fun getSettingBoolean(context: NativeContext, engine: EditorContext, settingKey: String): Boolean {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<Boolean, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        context.editorApi.getSettingBoolean(
            (engine.engine as Engine).getEngineId(),
            settingKey,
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
