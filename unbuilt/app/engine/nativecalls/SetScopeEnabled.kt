package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native side applies enabled to scopeName on blockId, then resumes with Unit.
 */
suspend fun CoroutineScope.SetScopeEnabled(
    engine: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    scopeName: String,
    enabled: Boolean
): Unit = suspendCancellableCoroutine { continuation ->
    engine.checkValid()

    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.INSTANCE)

    engine.blockApi.setScopeEnabled(
        sceneHolder.engine.engineId,
        blockId,
        scopeName,
        enabled,
        callback
    )

    val nativeEngine = engine.nativeEngine
    nativeEngine.scheduleRender()

    val handle = callback.handle
    // The request uses the engine id from sceneHolder, while cancellation uses the one from
    // nativeEngine.
    val engineId = nativeEngine.engineId
    continuation.invokeOnCancellation { t ->
        engine.releaseCallbackAction2(handle, engineId)
    }
}
