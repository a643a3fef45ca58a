/*
 * Reads the active license string from the native editor and suspends until the callback hands it
 * back.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * The string is returned exactly as the native side passes it to the callback. Nothing here parses
 * or checks it.
 */
suspend fun getActiveLicense(context: BaseApi, engine: BaseApi): String {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<String, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).getActiveLicense(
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
