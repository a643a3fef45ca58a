/*
 * Turns looping on or off for a block as a suspending call that returns only once the native block
 * API confirms completion through its callback; a render is then scheduled.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun setLoopingCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    looping: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    // The Unit result means the caller learns only that the native setter finished, not any value.
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setLooping(sceneHolder.engine.getEngineId(), blockId, looping, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.getEngineId(), callback.handle, 10)::invoke
    )
}
