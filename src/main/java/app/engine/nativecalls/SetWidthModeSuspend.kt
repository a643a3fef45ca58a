/*
 * Suspends the caller while the native block API sets one block's width mode, and ends with Unit
 * once the continuation is resumed.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.asset.SizeUnit
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetWidthModeSuspend(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
    mode: SizeUnit,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setWidthMode(scene.engine.getEngineId(), block, mode.ordinal, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    continuation.invokeOnCancellation(CallbackReleaser(context, counterId, counterHandle, 12)::invoke)
}
