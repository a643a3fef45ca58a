package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native callback reports whether blockId is selected.
 */
suspend fun CoroutineScope.IsSelected(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int
): Boolean = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.isSelected(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    val engineId = nativeEngine.engineId
    // A cancelled caller resumes with CancellationException. The handler only passes the handle
    // and engine id to engine.
    continuation.invokeOnCancellation { t ->
        engine.releaseCallbackTask(handle, engineId)
    }
}
