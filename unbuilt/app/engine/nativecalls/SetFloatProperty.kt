package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setFloatProperty(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int,
    propertyName: String,
    value: Float
): Unit =
    suspendCancellableCoroutine { con ->
        engine.ensureValid()
        // Unit for both type arguments, so this call resumes with no value.
        val callback = NativeCallbackImpl<Unit, Unit>(
            scope = con,
            errorHandler = ConstantUnitLambda.ZeroMode
        )
        (engine.api as BlockNativeApi).setFloat((scene.engine as Engine).getId(), blockId, propertyName, value, callback)
        val nativeEngine = engine.nativeEngine as Engine
        Engine.scheduleRender(nativeEngine)
        // Read after the native call and captured, so cancellation releases this call's callback
        // and no other.
        val handle = callback.handle
        val sceneId = nativeEngine.getId()
        con.invokeOnCancellation {
            (engine.api as BlockNativeApi).releaseCallback(sceneId, handle)
        }
    }
