package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native side applies selected to blockId, then resumes with Unit.
 */
suspend fun CoroutineScope.SetSelected(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    selected: Boolean
): Unit = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.setSelected(
        sceneHolder.engine.engineId,
        blockId,
        selected,
        callback
    )

    // The render is scheduled once the set call is issued, not once it completes.
    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseCallbackAction2(handle, engineId)
    }
}
