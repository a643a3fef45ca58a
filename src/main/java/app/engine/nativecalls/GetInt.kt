/*
 * Suspends the caller until a native block request returns the Int stored under propertyName on
 * blockId; a render is scheduled after the request.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.GetInt(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    propertyName: String
): Int = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).getInt(
        sceneHolder.engine.getEngineId(),
        blockId,
        propertyName,
        callback
    )

    val nativeEngine = engine.engine
    Engine.scheduleRender(nativeEngine)

    val handle = callback.handle
    val engineId = nativeEngine.getEngineId()
    // If the coroutine is cancelled before the callback fires, the pending native callback is
    // released by engine id and handle; the cause t is not consulted.
    continuation.invokeOnCancellation { t ->
        engine.releaseCallback(engineId, handle)
    }
}
