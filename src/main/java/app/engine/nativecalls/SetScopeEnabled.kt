/*
 * Suspends the caller until a native block request sets the scope scopeName on blockId to enabled,
 * completing with Unit; a render is scheduled after sending.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.SetScopeEnabled(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    scopeName: String,
    enabled: Boolean
): Unit = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).setScopeEnabled(
        sceneHolder.engine.getEngineId(),
        blockId,
        scopeName,
        enabled,
        callback
    )

    val nativeEngine = engine.engine
    Engine.scheduleRender(nativeEngine)

    val handle = callback.handle
    val engineId = nativeEngine.getEngineId()
    // Cancellation does not undo the request already sent; it only releases the pending callback
    // for this engine id and handle.
    continuation.invokeOnCancellation { t ->
        engine.releaseCallback(engineId, handle)
    }
}
