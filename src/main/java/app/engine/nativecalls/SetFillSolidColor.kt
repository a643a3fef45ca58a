/*
 * Sets a block's solid fill to an RGBAColor through the native block API and suspends until the
 * continuation behind the Unit callback is resumed, so callers can await the change. A render is
 * scheduled after the request.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setFillSolidColor(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int,
    color: RGBAColor
): Unit =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(
            con, null, null,
            ConstantUnitLambda.ZeroMode
        )
        (engine.nativeApi as BlockNativeApi).setFillSolidColor((scene.engine as Engine).getEngineId(), blockId, color, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getEngineId()
        // On cancellation, the pending native callback is released by its handle.
        con.invokeOnCancellation {
            engine.releaseCallback(sceneId, handle)
        }
    }
