/*
 * Turns the native getFloat lookup of a named block property into a suspending call. It sends the
 * request, schedules a render and frees the native callback if the caller cancels.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Gets the value of a float property as a suspending API call
 */
internal suspend fun getFloatPropertyCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
    property: String,
): Float = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    // Only this callback holds the continuation, so the coroutine stays suspended until the native
    // side answers through it.
    val callback = NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).getFloat(
        connectionProvider.engine.getEngineId(),
        id,
        property,
        callback,
    )
    val engine = nativeContext.engine
    Engine.scheduleRender(engine)
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // If the coroutine is already cancelled when this handler is registered, the handler runs at
    // once.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
