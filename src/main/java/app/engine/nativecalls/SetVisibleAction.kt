/*
 * Shows or hides blockId by forwarding visible to the native block API, suspending until the
 * native callback resumes the coroutine with Unit. Each invoke creates a fresh request and
 * callback, so repeated calls send repeated requests.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class SetVisibleAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int,
    private val visible: Boolean
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.checkValid()
            // The callback is created before the native call because its handle is read afterward
            // so it can be released on cancellation.
            val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).setVisible(sceneHolder.engine.getEngineId(), blockId, visible, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
