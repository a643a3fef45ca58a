/*
 * Suspends the caller until a native block request applies positionMode as blockId's Y position
 * mode; the Unit result only signals completion, and a render is scheduled afterwards.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * positionMode is passed through unchanged; no range check happens here, so which values are
 * accepted is decided natively.
 */
suspend fun CoroutineScope.SetPositionYMode(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    positionMode: Int
): Unit = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).setPositionYMode(
        sceneHolder.engine.getEngineId(),
        blockId,
        positionMode,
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
