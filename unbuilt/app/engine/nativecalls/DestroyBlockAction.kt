package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native destroy of blockId reports back through the callback. Call it with a
 * CoroutineScope receiver.
 */
class DestroyBlockAction(
    private val session: NativeContext,
    private val sceneHolder: SceneHolder,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.ensureValid()
            val callback = NativeCallbackImpl<Unit, Unit>(cont, mapper = ConstantUnitLambda)
            (session.nativeApi as BlockNativeApi).destroy(sceneHolder.engine.engineId, blockId, callback)
            val engine = session.engine as Engine
            Engine.afterNativeCall(engine)
            // Read once here, so the cancellation handler frees exactly this call's handle and
            // never reaches back into the session.
            val handle = callback.handle
            val engineId = engine.engineId
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
