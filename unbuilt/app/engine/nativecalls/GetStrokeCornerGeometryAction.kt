package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native side returns the stroke corner geometry of blockId as a raw Int. No
 * mapping to another type happens here.
 */
class GetStrokeCornerGeometryAction(
    private val session: NativeContext,
    private val sceneHolder: SceneHolder,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Int> { cont ->
            session.ensureValid()
            // Typed Int to match cont, so the native result resumes the caller unchanged.
            val callback = NativeCallbackImpl<Int, Unit>(cont, mapper = ConstantUnitLambda)
            (session.nativeApi as BlockNativeApi).getStrokeCornerGeometry(sceneHolder.engine.engineId, blockId, callback)
            val engine = session.engine as Engine
            Engine.afterNativeCall(engine)
            val handle = callback.handle
            val engineId = engine.engineId
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
