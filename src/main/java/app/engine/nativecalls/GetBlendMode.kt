/*
 * Suspends until the native block API answers with a block's blend mode as an Int, which comes
 * back through a callback that wraps the continuation. The request is sent first, then a render is
 * scheduled, then a cancellation hook is set up.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getBlendMode(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int
): Int = suspendCancellableCoroutine { con ->
    engine.checkValid()
    val callback = NativeCallbackImpl<Int, Unit>(
        con, null, null,
        ConstantUnitLambda.ZeroMode
    )
    (engine.nativeApi as BlockNativeApi).getBlendMode((scene.engine as Engine).getEngineId(), blockId, callback)
    val nativeEngine = engine.engine as Engine
    Engine.scheduleRender(nativeEngine)
    // The handle is read now so the cancellation hook releases this exact callback.
    val handle = callback.handle
    val sceneId = nativeEngine.getEngineId()
    con.invokeOnCancellation {
        engine.releaseCallback(sceneId, handle)
    }
}
