package app.engine.nativecalls

import app.model.DimensionType
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native side confirms the Y position mode change, then resumes with Unit.
 */
suspend fun CoroutineScope.SetPositionYMode(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    positionMode: Int
): Unit = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    // positionMode is passed through DimensionType.toNativeValue rather than forwarded as given.
    engine.blockApi.setPositionYMode(
        sceneHolder.engine.engineId,
        blockId,
        DimensionType.toNativeValue(positionMode),
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseCallbackAction2(handle, engineId)
    }
}
