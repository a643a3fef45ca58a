/*
 * Runs a native block-type search as a suspending call: it checks the context, hands a callback
 * wrapping the continuation to the native block API, schedules a render, and registers cleanup for
 * cancellation. The coroutine resumes only once that continuation is resumed through the callback.
 */
package app.engine.nativecalls

import app.asset.BlockBase
import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun findByTypeContinuation(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    query: BlockBase,
): List<Int> = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    // Only query.uri is passed to the native side. The matching block ids arrive through this
    // callback as a List<Int>.
    val callback = NativeCallbackImpl<List<Int>, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).findByType(
        sceneHolder.engine.getEngineId(),
        query.uri,
        callback
    )
    Engine.scheduleRender(nativeContext.engine)
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    // If the caller is cancelled, the registered callback handle is released on the engine.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
