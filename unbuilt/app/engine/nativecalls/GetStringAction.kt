package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native side delivers the String value of propertyName on blockId.
 * propertyName is passed through unchecked.
 */
class GetStringAction(
    private val session: NativeContext,
    private val sceneHolder: SceneHolder,
    private val blockId: Int,
    private val propertyName: String
) {

    @Suppress("SuspendFunctionIsRedundant")
    suspend operator fun CoroutineScope.invoke() =
        suspendCancellableCoroutine<String> { cont ->
            session.ensureValid()
            // Wraps cont so the native reply can resume it with the String. It is built first
            // because the native call takes it as an argument.
            val callback = NativeCallbackImpl<String, Unit>(cont, mapper = ConstantUnitLambda)
            (session.nativeApi as BlockNativeApi).getString(sceneHolder.engine.engineId, blockId, propertyName, callback)
            val engine = session.engine as Engine
            Engine.afterNativeCall(engine)
            val handle = callback.handle
            val engineId = engine.engineId
            // Release the pending native callback when the caller is cancelled
            cont.invokeOnCancellation { session.releaseCallback(engineId, handle) }
        }
}
