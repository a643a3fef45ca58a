package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun supportsBlur(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int
): Boolean =
    suspendCancellableCoroutine { con ->
        engine.ensureValid()
        // The Boolean type argument must match the function's return type, since con resumes with
        // it.
        val callback = NativeCallbackImpl<Boolean, Unit>(
            scope = con,
            errorHandler = ConstantUnitLambda.ZeroMode
        )
        (engine.api as BlockNativeApi).supportsBlur((scene.engine as Engine).getId(), blockId, callback)
        val nativeEngine = engine.nativeEngine as Engine
        // A render is scheduled on this query too, not only on setters.
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getId()
        con.invokeOnCancellation {
            (engine.api as BlockNativeApi).releaseCallback(sceneId, handle)
        }
    }
