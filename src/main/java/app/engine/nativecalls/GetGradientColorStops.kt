/*
 * Suspends the caller while a native block request fetches the gradient color stops for one block
 * property, then schedules a render and ties cancellation to releasing the pending callback.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.GradientColorStop
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.GetGradientColorStops(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    propertyName: String
): List<GradientColorStop> = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    // The callback holds the continuation, so the coroutine stays suspended until that callback
    // resumes it with the stop list.
    val callback = BaseApi.NativeCallbackImpl<List<GradientColorStop>, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).getGradientColorStops(
        sceneHolder.engine.getEngineId(),
        blockId,
        propertyName,
        callback
    )

    val nativeEngine = engine.engine
    Engine.scheduleRender(nativeEngine)

    val handle = callback.handle
    val engineId = nativeEngine.getEngineId()
    continuation.invokeOnCancellation { t ->
        engine.releaseCallback(engineId, handle)
    }
}
