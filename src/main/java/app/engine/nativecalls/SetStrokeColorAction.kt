package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.setStrokeColor until the native callback completes.
 * Returns Unit.
 */
internal class SetStrokeColorAction(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
    private val strokeColor: Color,
) {
    /**
     * Suspends until setStrokeColor's callback completes, and strokeColor is passed through to
     * native code as given.
     */
    suspend operator fun invoke(): Unit = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (engine.nativeApi as BlockNativeApi).setStrokeColor(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            strokeColor,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        // The handle is read only after the callback has been handed to setStrokeColor.
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        // The captured id comes from engine.engine, while the call above used sceneRef.engine, and
        // the cancellation cause is forwarded.
        cont.invokeOnCancellation {
            ReleaseCallbackAction2(
                engine,
                capturedEngineId,
                nativeHandle,
                27,
            ).invoke(it)
        }
    }
}
