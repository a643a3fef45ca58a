/*
 * Reports whether a block is pinned always on top, suspending until the native block API replies
 * with a Boolean through a callback bound to the continuation, and freeing that callback's handle
 * on cancellation.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun isAlwaysOnTopCoroutine(context: BaseApi, sceneHolder: BaseApi, blockId: Int) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        context.checkValid()
        // The first type argument matches the coroutine's result type, so the value the native
        // side delivers is what the caller receives.
        val callback =
            NativeCallbackImpl<Boolean, Unit>(
                continuation, null, null,
                ConstantUnitLambda.ZeroMode,
            )
        (context.nativeApi as BlockNativeApi).isAlwaysOnTop(sceneHolder.engine.getEngineId(), blockId, callback)
        Engine.scheduleRender(context.engine)
        continuation.invokeOnCancellation(
            ReleaseCallbackAction(context, context.engine.getEngineId(), callback.handle, 29)
        )
    }
