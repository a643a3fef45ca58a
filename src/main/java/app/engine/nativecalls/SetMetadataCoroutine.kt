/*
 * Stores a key and value pair as metadata on a block, suspending until the native block API
 * signals completion, then scheduling a render and releasing the callback handle if the caller
 * cancels.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun setMetadataCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    key: String,
    value: String,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    // Key and value are forwarded exactly as given; this wrapper performs no checks on either.
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setMetadata(sceneHolder.engine.getEngineId(), blockId, key, value, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.getEngineId(), callback.handle, 11)::invoke
    )
}
