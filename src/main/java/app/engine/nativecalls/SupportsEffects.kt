/*
 * Queries the native block API for whether a block supports effects, and yields a Boolean once the
 * continuation held by the callback is resumed. The suspended caller waits until then, and
 * cancelling it releases the pending callback.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun supportsEffects(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int
): Boolean =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        // The two nulls and ConstantUnitLambda.ZeroMode match the arguments that every call here
        // passes to NativeCallbackImpl.
        val callback = NativeCallbackImpl<Boolean, Unit>(con, null, null, ConstantUnitLambda.ZeroMode)
        (engine.nativeApi as BlockNativeApi).supportsEffects((scene.engine as Engine).getEngineId(), blockId, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getEngineId()
        con.invokeOnCancellation {
            engine.releaseCallback(sceneId, handle)
        }
    }
