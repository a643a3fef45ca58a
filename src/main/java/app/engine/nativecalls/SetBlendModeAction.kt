package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.BlendMode
import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native side applies blendConfig to blockId. Only blendConfig.code crosses to
 * the native call, so that id must match what the native side expects.
 */
class SetBlendModeAction(
    private val session: BaseApi,
    private val sceneHolder: BaseApi,
    private val blockId: Int,
    private val blendConfig: BlendMode
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            session.checkValid()
            val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (session.nativeApi as BlockNativeApi).setBlendMode(sceneHolder.engine.getEngineId(), blockId, blendConfig.code, callback)
            val engine = session.engine as Engine
            Engine.scheduleRender(engine)
            // Captured before registering the handler. If cont is already cancelled, kotlinx
            // invokes the handler at once, still releasing this handle.
            val handle = callback.handle
            val engineId = engine.getEngineId()
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
