/*
 * Asks the native block API for one block's stroke width and suspends until the continuation is
 * resumed with a Float.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun StrokeWidthQuery(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
) = suspendCancellableCoroutine<Float> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).getStrokeWidth(scene.engine.getEngineId(), block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    // The cancellation action is keyed by the context's engine id, read here after the request is
    // sent. The request itself used the scene's engine id.
    val counterId = engine.getEngineId()
    continuation.invokeOnCancellation(ReleaseCallbackAction(context, counterId, counterHandle, 9)::invoke)
}
