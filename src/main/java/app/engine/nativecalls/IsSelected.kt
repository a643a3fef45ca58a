/*
 * Suspends the caller until a native block request reports whether blockId is selected, and
 * schedules a render after the request is sent.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.IsSelected(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int
): Boolean = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).isSelected(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )

    val nativeEngine = engine.engine
    // Scheduled for this query too, after the request is queued and before the cancellation
    // handler is registered.
    Engine.scheduleRender(nativeEngine)

    val handle = callback.handle
    val engineId = nativeEngine.getEngineId()
    continuation.invokeOnCancellation { t ->
        engine.releaseCallback(engineId, handle)
    }
}
