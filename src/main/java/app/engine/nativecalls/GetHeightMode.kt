/*
 * Suspends the caller until a native block request returns the height mode of one block as an Int,
 * scheduling a render once the request is out.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

suspend fun CoroutineScope.GetHeightMode(
    engine: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int
): Int = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    // Created only after checkValid has passed, so a failing check leaves no native callback
    // behind to release.
    val callback = BaseApi.NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (engine.nativeApi as BlockNativeApi).getHeightMode(
        sceneHolder.engine.getEngineId(),
        blockId,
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
