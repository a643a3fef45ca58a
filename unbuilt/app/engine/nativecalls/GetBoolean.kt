package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Reads one named boolean property of the block; the name is passed on as given.
 */
suspend fun getBoolean(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int,
    propertyName: String
): Boolean =
    suspendCancellableCoroutine { con ->
        engine.ensureValid()
        val callback = NativeCallbackImpl<Boolean, Unit>(
            scope = con,
            errorHandler = ConstantUnitLambda.ZeroMode
        )
        (engine.api as BlockNativeApi).getBoolean((scene.engine as Engine).getId(), blockId, propertyName, callback)
        val nativeEngine = engine.nativeEngine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        // Captured now so the cancellation handler releases this call's callback even when it runs
        // later.
        val id = nativeEngine.getId()
        con.invokeOnCancellation {
            (engine.api as BlockNativeApi).releaseCallback(id, handle)
        }
    }
