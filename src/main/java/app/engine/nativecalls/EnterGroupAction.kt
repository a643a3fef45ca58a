/*
 * Wraps the native enterGroup call for blockId in a suspendCancellableCoroutine that yields Unit.
 * It needs a valid session whose nativeApi is a BlockNativeApi and whose engine is an Engine, or
 * the casts throw.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class EnterGroupAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.checkValid()
            val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).enterGroup(sceneHolder.engine.getEngineId(), blockId, callback)
            // scheduleRender runs right after the request is sent, without waiting for the reply,
            // so a render is queued even if the caller is cancelled later.
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
