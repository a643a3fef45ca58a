package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native callback resumes with the block's height mode as a raw Int. No
 * DimensionType mapping is applied here.
 */
suspend fun CoroutineScope.GetHeightMode(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int
): Int = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.getHeightMode(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )

    // A render is scheduled even for this read.
    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseOnCancelTask(handle, engineId)
    }
}
