/*
 * Sets a block's shape by passing shapeType to BlockNativeApi.setShape, and suspends until the
 * native callback completes with Unit. After the call, a render is scheduled on engine.engine. A
 * cancellation handler then gets the callback handle, that engine's id and the constant 25.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.setShape until the native callback completes.
 * Returns Unit.
 */
internal class SetShapeAction(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
    private val shapeType: Int,
) {
    suspend operator fun invoke(): Unit = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (engine.nativeApi as BlockNativeApi).setShape(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            shapeType,
            callback,
        )
        val engineRef = engine.engine as Engine
        // The render is requested right after the native call is issued, without waiting for its
        // result.
        Engine.scheduleRender(engineRef)
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        cont.invokeOnCancellation {
            ReleaseCallbackAction2(
                engine,
                capturedEngineId,
                nativeHandle,
                25,
            ).invoke(it)
        }
    }
}
