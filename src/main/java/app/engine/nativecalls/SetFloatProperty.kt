/*
 * Writes a Float value to a named block property through the native setFloat call, and returns
 * Unit once the continuation wrapped by the callback is resumed.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setFloatProperty(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int,
    propertyName: String,
    value: Float
): Unit =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(
            con, null, null,
            ConstantUnitLambda.ZeroMode
        )
        (engine.nativeApi as BlockNativeApi).setFloat((scene.engine as Engine).getEngineId(), blockId, propertyName, value, callback)
        // After the request, a render is scheduled on the engine of the first argument, the
        // callback handle is kept, and its release is tied to coroutine cancellation.
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getEngineId()
        con.invokeOnCancellation {
            engine.releaseCallback(sceneId, handle)
        }
    }
