/*
 * Turns one native destroy request for blockId into a cancellable suspend call. The session is
 * validated, the request goes out with a callback that holds the continuation, a render is
 * scheduled, and cancellation frees the callback.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class DestroyBlockAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.checkValid()
            // Only this callback holds cont, so the coroutine resumes with Unit when the native
            // reply comes through it, or ends on cancellation.
            val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).destroy(sceneHolder.engine.getEngineId(), blockId, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
