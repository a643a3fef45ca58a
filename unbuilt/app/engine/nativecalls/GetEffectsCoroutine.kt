package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes with a List<Int> for the block.
 */
suspend fun getEffectsCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
) = suspendCancellableCoroutine<List<Int>> { continuation ->
    context.prepare()
    // prepare() runs before this callback is created and before any native call.
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.getEffects(sceneHolder.engine.engineId, blockId, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.engineId, callback.handle, 9)
    )
}
