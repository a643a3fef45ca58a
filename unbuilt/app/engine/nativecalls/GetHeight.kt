package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native callback resumes with the block's height as a Float.
 */
suspend fun CoroutineScope.GetHeight(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int
): Float = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.getHeight(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    val engineId = nativeEngine.engineId
    // If the coroutine is already cancelled at this point, the handler runs at once.
    continuation.invokeOnCancellation { t ->
        engine.releaseOnCancelTask(handle, engineId)
    }
}
