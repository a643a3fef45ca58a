/*
 * Looks up an Int for the named global scope in the native editor, then suspends until the
 * callback resumes the coroutine with it.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * scopeName is passed to native code unchanged, between the engine id and the callback. The result
 * for an unknown name depends on native code.
 */
suspend fun getGlobalScope(context: BaseApi, engine: BaseApi, scopeName: String): Int {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).getGlobalScope(
            (engine.engine as Engine).getEngineId(),
            scopeName,
            impl
        )
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
