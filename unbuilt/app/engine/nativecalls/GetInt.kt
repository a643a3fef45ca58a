package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native callback resumes with the Int value of propertyName on blockId.
 */
suspend fun CoroutineScope.GetInt(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    propertyName: String
): Int = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    // Built before the native call, so its handle exists when cancellation is registered.
    val callback = BaseApi.NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.getInt(
        sceneHolder.engine.engineId,
        blockId,
        propertyName,
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseOnCancelTask(handle, engineId)
    }
}
