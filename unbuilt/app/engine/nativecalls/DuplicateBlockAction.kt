package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native side answers the duplicate request for blockId, then returns the Int
 * it delivers.
 */
class DuplicateBlockAction(
    private val session: NativeContext,
    private val sceneHolder: SceneHolder,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Int> { cont ->
            session.ensureValid()
            val callback = NativeCallbackImpl<Int, Unit>(cont, mapper = ConstantUnitLambda)
            (session.nativeApi as BlockNativeApi).duplicate(sceneHolder.engine.engineId, blockId, callback)
            val engine = session.engine as Engine
            Engine.afterNativeCall(engine)
            // Both values are captured now, so cancellation releases the handle of this duplicate
            // call even if the session changes later.
            val handle = callback.handle
            val engineId = engine.engineId
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
