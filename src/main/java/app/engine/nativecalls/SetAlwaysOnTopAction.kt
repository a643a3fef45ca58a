/*
 * Sets or clears always-on-top for blockId through a native call and suspends the caller until
 * that call reports completion. A cancelled caller leaves the native request issued but frees its
 * callback handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class SetAlwaysOnTopAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int,
    private val enabled: Boolean
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.checkValid()
            val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).setAlwaysOnTop(sceneHolder.engine.getEngineId(), blockId, enabled, callback)
            val engine = session.engine as Engine
            // Engine.scheduleRender receives the session's engine and is called once per invoke,
            // right after the request is sent.
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
