/*
 * Asks the native block API whether one block supports a blend mode and suspends until the
 * continuation is resumed with a Boolean. checkValid runs before the callback is built, so nothing
 * is sent to native code if it throws.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SupportsBlendModeQuery(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).supportsBlendMode(scene.engine.getEngineId(), block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    continuation.invokeOnCancellation(CallbackReleaser(context, counterId, counterHandle, 13)::invoke)
}
