/*
 * Suspends the caller until a native block request sets blockId's selected flag to selected,
 * completing with Unit, and schedules a render afterwards.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.SetSelected(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    selected: Boolean
): Unit = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).setSelected(
        sceneHolder.engine.getEngineId(),
        blockId,
        selected,
        callback
    )

    val nativeEngine = engine.engine
    Engine.scheduleRender(nativeEngine)

    // Read after setSelected has been handed the callback, so the handle captured for cancellation
    // belongs to the request already issued.
    val handle = callback.handle
    val engineId = nativeEngine.getEngineId()
    continuation.invokeOnCancellation { t ->
        engine.releaseCallback(engineId, handle)
    }
}
