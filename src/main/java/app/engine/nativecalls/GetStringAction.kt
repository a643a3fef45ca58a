/*
 * Reads the string property propertyName of blockId from the native side and suspends until it
 * arrives. Validation, the native request, render scheduling and the cancellation hook run in that
 * order inside one coroutine block.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

class GetStringAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int,
    private val propertyName: String
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<String> { cont ->
            session.checkValid()
            // The String type argument fixes invoke's return type, and propertyName is passed to
            // the native call unchanged, with no check here for empty or unknown names.
            val callback = NativeCallbackImpl<String, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).getString(sceneHolder.engine.getEngineId(), blockId, propertyName, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
