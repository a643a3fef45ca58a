/*
 * Fetches a block's blur value as an Int from the native block API, keeping the caller suspended
 * until the continuation handed to the callback is resumed.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getBlur(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int
): Int = suspendCancellableCoroutine { con ->
    engine.checkValid()
    val callback = NativeCallbackImpl<Int, Unit>(
        con, null, null,
        ConstantUnitLambda.ZeroMode
    )
    (engine.nativeApi as BlockNativeApi).getBlur((scene.engine as Engine).getEngineId(), blockId, callback)
    // The render is scheduled on the engine of the first argument, while the request above used
    // the id of the scene argument's engine.
    val nativeEngine = engine.engine as Engine
    Engine.scheduleRender(nativeEngine)
    val handle = callback.handle
    val id = nativeEngine.getEngineId()
    con.invokeOnCancellation {
        engine.releaseCallback(id, handle)
    }
}
