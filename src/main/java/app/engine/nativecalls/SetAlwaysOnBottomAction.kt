/*
 * Sends the always-on-bottom flag for blockId to the native side and suspends until the native
 * callback confirms with Unit. Because nothing here branches on enabled, false is passed through
 * unchanged just like true.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class SetAlwaysOnBottomAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int,
    private val enabled: Boolean
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.checkValid()
            // The request is addressed by sceneHolder's engine id, while render scheduling and
            // callback release use session's engine, and both are BaseApi instances passed in by
            // the caller.
            val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).setAlwaysOnBottom(sceneHolder.engine.getEngineId(), blockId, enabled, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
