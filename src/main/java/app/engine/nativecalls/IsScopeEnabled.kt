/*
 * Suspends the caller until a native block request reports whether the scope named scopeName is
 * enabled on blockId, scheduling a render afterwards.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.IsScopeEnabled(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    scopeName: String
): Boolean = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    // Bound to this continuation, the callback is how the suspended coroutine receives its
    // Boolean; nothing in this function resumes it directly.
    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).isScopeEnabled(
        sceneHolder.engine.getEngineId(),
        blockId,
        scopeName,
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
