package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.GradientColorStop
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * colorStops is List<*>; element types are not checked here (the cast is unchecked) and the list
 * goes to the native call as is.
 */
suspend fun setGradientColorStops(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int,
    propertyName: String,
    colorStops: List<*>
): Unit =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(con, null, null, ConstantUnitLambda.ZeroMode)
        (engine.nativeApi as BlockNativeApi).setGradientColorStops((scene.engine as Engine).getEngineId(), blockId, propertyName, colorStops as List<GradientColorStop>, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getEngineId()
        // Runs at once if con is already cancelled.
        con.invokeOnCancellation {
            engine.releaseCallback(sceneId, handle)
        }
    }
