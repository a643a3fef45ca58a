/*
 * Asks the native block API for one block's stroke style and suspends until the continuation is
 * resumed with an Int. The raw Int is returned without mapping. A render is scheduled right after
 * the request is sent, before any answer is awaited.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun StrokeStyleQuery(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
) = suspendCancellableCoroutine<Int> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).getStrokeStyle(scene.engine.getEngineId(), block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    continuation.invokeOnCancellation(ReleaseCallbackAction(context, counterId, counterHandle, 8)::invoke)
}
