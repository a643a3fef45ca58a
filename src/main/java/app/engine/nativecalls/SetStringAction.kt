/*
 * Writes a string property, named by propertyName, on a block through BlockNativeApi.setString,
 * and suspends until the callback completes with Unit. The continuation travels inside the
 * callback. The callback's handle is later paired with the id from engine.engine for cancellation
 * through ReleaseCallbackAction2.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.setString until the native callback completes.
 * Returns Unit.
 */
internal class SetStringAction(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
    private val propertyName: String,
    private val propertyValue: String,
) {
    suspend operator fun invoke(): Unit = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (engine.nativeApi as BlockNativeApi).setString(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            propertyName,
            propertyValue,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        // This is registered last because it needs nativeHandle. If cont was already cancelled,
        // kotlinx.coroutines runs the handler immediately with the cause.
        cont.invokeOnCancellation {
            ReleaseCallbackAction2(
                engine,
                capturedEngineId,
                nativeHandle,
                26,
            ).invoke(it)
        }
    }
}
