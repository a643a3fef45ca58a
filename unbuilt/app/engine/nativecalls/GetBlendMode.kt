package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * The blend mode comes back as a raw Int; no mapping of its value happens here.
 */
suspend fun getBlendMode(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int
): Int = suspendCancellableCoroutine { con ->
    engine.ensureValid()
    val callback = NativeCallbackImpl<Int, Unit>(
        scope = con,
        errorHandler = ConstantUnitLambda.ZeroMode
    )
    (engine.api as BlockNativeApi).getBlendMode((scene.engine as Engine).getId(), blockId, callback)
    val nativeEngine = engine.nativeEngine as Engine
    Engine.scheduleRender(nativeEngine)
    val handle = callback.handle
    val sceneId = nativeEngine.getId()
    // Runs at once if con is already cancelled, so the callback is still released.
    con.invokeOnCancellation {
        (engine.api as BlockNativeApi).releaseCallback(sceneId, handle)
    }
}
