package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getBlur(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int
): Int = suspendCancellableCoroutine { con ->
    engine.ensureValid()
    // Created only after ensureValid, so if that check throws no handle exists to release.
    val callback = NativeCallbackImpl<Int, Unit>(
        scope = con,
        errorHandler = ConstantUnitLambda.ZeroMode
    )
    (engine.api as BlockNativeApi).getBlur((scene.engine as Engine).getId(), blockId, callback)
    val nativeEngine = engine.nativeEngine as Engine
    Engine.scheduleRender(nativeEngine)
    val handle = callback.handle
    // Named id here; it holds the same value the sibling calls name sceneId, taken from
    // engine.nativeEngine.
    val id = nativeEngine.getId()
    con.invokeOnCancellation {
        (engine.api as BlockNativeApi).releaseCallback(id, handle)
    }
}
