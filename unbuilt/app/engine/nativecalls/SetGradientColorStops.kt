package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * colorStops is List<*>; element types are not checked here and the list goes to the native call
 * as is.
 */
suspend fun setGradientColorStops(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int,
    propertyName: String,
    colorStops: List<*>
): Unit =
    suspendCancellableCoroutine { con ->
        engine.ensureValid()
        val callback = NativeCallbackImpl<Unit, Unit>(
            scope = con,
            errorHandler = ConstantUnitLambda.ZeroMode
        )
        (engine.api as BlockNativeApi).setGradientColorStops((scene.engine as Engine).getId(), blockId, propertyName, colorStops, callback)
        val nativeEngine = engine.nativeEngine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getId()
        // Runs at once if con is already cancelled.
        con.invokeOnCancellation {
            (engine.api as BlockNativeApi).releaseCallback(sceneId, handle)
        }
    }
