package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native callback reports whether scopeName is enabled on blockId.
 */
suspend fun CoroutineScope.IsScopeEnabled(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    scopeName: String
): Boolean = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.isScopeEnabled(
        sceneHolder.engine.engineId,
        blockId,
        scopeName,
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    // Handle and engine id are read into locals before the cancellation handler captures them.
    val handle = callback.handle
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseCallbackTask(handle, engineId)
    }
}
