/*
 * Fetches blockId's stroke color as a Color through a native callback and suspends until it is
 * delivered. If checkValid throws, no native call is made and the exception reaches the caller.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class GetStrokeColorAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Color> { cont ->
            session.checkValid()
            val callback = NativeCallbackImpl<Color, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).getStrokeColor(sceneHolder.engine.getEngineId(), blockId, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            // Handle and engine id are read into locals so the cancellation lambda releases
            // exactly the callback created above, using session's engine id rather than
            // sceneHolder's.
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
