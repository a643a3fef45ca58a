/*
 * Asks the native block API for one block's stroke position. It suspends until the continuation,
 * which is held by the callback, is resumed with an Int.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun StrokePositionQuery(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
) = suspendCancellableCoroutine<Int> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).getStrokePosition(scene.engine.getEngineId(), block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    // If the coroutine is cancelled first, this action runs with the callback's handle and the
    // context engine's id.
    continuation.invokeOnCancellation(ReleaseCallbackAction(context, counterId, counterHandle, 7)::invoke)
}
