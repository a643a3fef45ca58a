/*
 * Asks the native side for blockId's stroke corner geometry, returned as a raw Int, and suspends
 * until the callback delivers it. Nothing here maps that Int to a named value.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class GetStrokeCornerGeometryAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int
) {

    /**
     * invoke is a CoroutineScope extension, so it must be called within a scope, but the scope
     * itself is never used and only the suspension matters.
     */
    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Int> { cont ->
            session.checkValid()
            val callback = NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).getStrokeCornerGeometry(sceneHolder.engine.getEngineId(), blockId, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
