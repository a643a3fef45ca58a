/*
 * Asks the native block API for a block's width mode, returned as an Int, and suspends until the
 * continuation held by the callback is resumed.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getWidthMode(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int
): Int =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        val callback = NativeCallbackImpl<Int, Unit>(
            con, null, null,
            ConstantUnitLambda.ZeroMode
        )
        (engine.nativeApi as BlockNativeApi).getWidthMode((scene.engine as Engine).getEngineId(), blockId, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        // The handle and engine id are captured before the hook is registered, so the cancellation
        // lambda works from fixed values taken right after the request.
        val handle = callback.handle
        val sceneId = nativeEngine.getEngineId()
        con.invokeOnCancellation {
            engine.releaseCallback(sceneId, handle)
        }
    }
