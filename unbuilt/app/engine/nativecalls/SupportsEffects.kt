package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun supportsEffects(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int
): Boolean =
    suspendCancellableCoroutine { con ->
        engine.ensureValid()
        val callback = NativeCallbackImpl<Boolean, Unit>(
            scope = con,
            errorHandler = ConstantUnitLambda.ZeroMode
        )
        (engine.api as BlockNativeApi).supportsEffects((scene.engine as Engine).getId(), blockId, callback)
        val nativeEngine = engine.nativeEngine as Engine
        // A render is still scheduled after this query is issued.
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        // Captured before the handler is registered, so cancellation releases with this call's
        // values.
        val sceneId = nativeEngine.getId()
        con.invokeOnCancellation {
            (engine.api as BlockNativeApi).releaseCallback(sceneId, handle)
        }
    }
