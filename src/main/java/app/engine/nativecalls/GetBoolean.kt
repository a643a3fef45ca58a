/*
 * Reads a named boolean property of a block as a suspend call. The continuation goes into a native
 * callback, the value is requested, a render is scheduled, and cancelling the coroutine releases
 * the pending callback.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getBoolean(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int,
    propertyName: String
): Boolean =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        val callback = NativeCallbackImpl<Boolean, Unit>(
            con, null, null,
            ConstantUnitLambda.ZeroMode
        )
        (engine.nativeApi as BlockNativeApi).getBoolean((scene.engine as Engine).getEngineId(), blockId, propertyName, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        // The release uses this engine's id, taken once here, not the scene engine's id used for
        // the request.
        val id = nativeEngine.getEngineId()
        con.invokeOnCancellation {
            engine.releaseCallback(id, handle)
        }
    }
