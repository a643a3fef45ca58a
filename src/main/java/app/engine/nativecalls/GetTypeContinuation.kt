/*
 * Fetches a block's type as a String from the native block API as a suspending call. checkValid
 * runs before any callback is created or handed to native code, and cancellation releases the
 * callback handle.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun getTypeContinuation(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
): String = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    // The first type argument, String, matches the result type this suspending function returns.
    val callback = NativeCallbackImpl<String, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).getType(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )
    Engine.scheduleRender(nativeContext.engine)
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
