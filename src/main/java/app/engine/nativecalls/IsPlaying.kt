/*
 * Suspends the caller until a native block request reports whether blockId is playing, then
 * schedules a render after sending it.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.IsPlaying(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int
): Boolean = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).isPlaying(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )

    // engine.engine supplies both the render target and, below, the engine id used for release,
    // while the request itself was sent with sceneHolder's engine id.
    val nativeEngine = engine.engine
    Engine.scheduleRender(nativeEngine)

    val handle = callback.handle
    val engineId = nativeEngine.getEngineId()
    continuation.invokeOnCancellation { t ->
        engine.releaseCallback(engineId, handle)
    }
}
