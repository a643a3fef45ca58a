package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.GradientColorStop
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native callback resumes with the gradient stops of propertyName on blockId,
 * or until the caller is cancelled.
 */
suspend fun CoroutineScope.GetGradientColorStops(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    propertyName: String
): List<GradientColorStop> = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<List<GradientColorStop>, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.getGradientColorStops(
        sceneHolder.engine.engineId,
        blockId,
        propertyName,
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    // Handle and engine id are captured before the handler is registered, so cancellation uses
    // this call's values.
    val handle = callback.handle
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseOnCancelTask(handle, engineId)
    }
}
