/*
 * Asks whether a block supports blur and returns the native block API's Boolean answer, suspending
 * the caller until the continuation inside the callback is resumed.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun supportsBlur(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int
): Boolean =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        val callback = NativeCallbackImpl<Boolean, Unit>(con, null, null, ConstantUnitLambda.ZeroMode)
        (engine.nativeApi as BlockNativeApi).supportsBlur((scene.engine as Engine).getEngineId(), blockId, callback)
        // A render is scheduled after the query, and the handle is kept so that cancellation can
        // release the callback.
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getEngineId()
        con.invokeOnCancellation {
            engine.releaseCallback(sceneId, handle)
        }
    }
