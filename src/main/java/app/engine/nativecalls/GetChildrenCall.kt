/*
 * Turns the native child-list request for one block into a suspending call. It checks that the
 * context is valid, builds a callback around the continuation and sends the request under the
 * scene holder's engine id. It then schedules a render and registers a cancellation hook that
 * releases the callback.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getChildrenCall(nativeContext: BaseApi, sceneHolder: BaseApi, nodeId: Int): List<Int>? =
    suspendCancellableCoroutine { continuation ->
        nativeContext.checkValid()
        val callbackImpl =
            BaseApi.NativeCallbackImpl<List<Int>?, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeContext.nativeApi as BlockNativeApi).getChildren(
            sceneHolder.engine.getEngineId(),
            nodeId,
            callbackImpl,
        )
        Engine.scheduleRender(nativeContext.engine)
        // The handle and engine id are read into locals right after the request is issued, so the
        // cancellation hook releases exactly this callback without reading the engine again.
        val handle = callbackImpl.getHandle()
        val engineId = nativeContext.engine.getEngineId()
        continuation.invokeOnCancellation {
            nativeContext.releaseCallback(
                engineId,
                handle,
            )
        }
    }
