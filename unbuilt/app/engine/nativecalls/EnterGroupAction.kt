package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native enterGroup call for blockId completes, then resumes with Unit.
 */
class EnterGroupAction(
    private val session: NativeContext,
    private val sceneHolder: SceneHolder,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.ensureValid()
            val callback = NativeCallbackImpl<Unit, Unit>(cont, mapper = ConstantUnitLambda)
            (session.nativeApi as BlockNativeApi).enterGroup(sceneHolder.engine.engineId, blockId, callback)
            val engine = session.engine as Engine
            Engine.afterNativeCall(engine)
            // Read once so the cancellation handler releases this call's pending callback without
            // touching the session again.
            val handle = callback.handle
            val engineId = engine.engineId
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
