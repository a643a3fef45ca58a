package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native callback resumes with whether blockId is playing.
 */
suspend fun CoroutineScope.IsPlaying(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int
): Boolean = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    // Created after checkValid, so an invalid engine throws before any handle exists to release.
    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.isPlaying(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseCallbackTask(handle, engineId)
    }
}
