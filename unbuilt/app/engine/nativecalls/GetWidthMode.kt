package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getWidthMode(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int
): Int =
    suspendCancellableCoroutine { con ->
        engine.ensureValid()
        // The first type argument is Int to match this function's result, which comes back through
        // con.
        val callback = NativeCallbackImpl<Int, Unit>(
            scope = con,
            errorHandler = ConstantUnitLambda.ZeroMode
        )
        (engine.api as BlockNativeApi).getWidthMode((scene.engine as Engine).getId(), blockId, callback)
        val nativeEngine = engine.nativeEngine as Engine
        // A render is scheduled even though this call only reads the width mode.
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getId()
        con.invokeOnCancellation {
            (engine.api as BlockNativeApi).releaseCallback(sceneId, handle)
        }
    }
