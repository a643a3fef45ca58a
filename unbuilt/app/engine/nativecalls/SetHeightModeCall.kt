package app.engine.nativecalls

import app.asset.SizeUnit
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * SizeUnit is sent as its ordinal, so reordering or inserting SizeUnit entries changes which mode
 * the native side receives.
 */
suspend fun setHeightModeCall(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    nodeId: Int,
    heightMode: SizeUnit,
) = suspendCancellableCoroutine { continuation ->
    nativeContext.prepareCall()
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
    (nativeContext.blockApi as BlockNativeApi).setHeightMode(
        sceneHolder.engine.engineId,
        nodeId,
        heightMode.ordinal,
        callbackImpl,
    )
    nativeContext.engine.scheduleRender()
    // The handle and engine id are fixed here, so the release below does not read nativeContext at
    // cancel time.
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.engineId
    // The callback is freed if the caller is cancelled before the native side answers.
    continuation.invokeOnCancellation {
        nativeContext.getCallbackApi().releaseCallback(
            handle = handle,
            engineId = engineId,
        )
    }
    Unit
}
