/*
 * Suspends until the native duplicate call for blockId answers with an Int through its callback.
 * The session is checked first, the call is sent on sceneHolder's engine id, and a render is
 * scheduled before the result returns.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class DuplicateBlockAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Int> { cont ->
            session.checkValid()
            // The Int type argument sets what invoke returns: the callback resumes cont with that
            // value, and on cancellation its handle is freed instead.
            val callback = NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).duplicate(sceneHolder.engine.getEngineId(), blockId, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
