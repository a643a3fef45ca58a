/*
 * Suspends the caller until a native block request reports one block's height as a Float; a render
 * is scheduled after the request is sent.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.GetHeight(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int
): Float = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).getHeight(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )

    val nativeEngine = engine.engine
    Engine.scheduleRender(nativeEngine)

    // Handle and engine id are read into locals after the native call so the cancellation handler
    // releases exactly this callback.
    val handle = callback.handle
    val engineId = nativeEngine.getEngineId()
    continuation.invokeOnCancellation { t ->
        engine.releaseCallback(engineId, handle)
    }
}
