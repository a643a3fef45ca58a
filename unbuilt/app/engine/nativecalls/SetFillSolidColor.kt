package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setFillSolidColor(
    engine: NativeContext,
    scene: SceneHolder,
    blockId: Int,
    color: RGBAColor
): Unit =
    suspendCancellableCoroutine { con ->
        engine.ensureValid()
        // Created only after ensureValid, so if that check throws there is no native callback to
        // release.
        val callback = NativeCallbackImpl<Unit, Unit>(
            scope = con,
            errorHandler = ConstantUnitLambda.ZeroMode
        )
        (engine.api as BlockNativeApi).setFillSolidColor((scene.engine as Engine).getId(), blockId, color, callback)
        val nativeEngine = engine.nativeEngine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getId()
        // Runs at once if con is already cancelled, so the callback registered above is still
        // released.
        con.invokeOnCancellation {
            (engine.api as BlockNativeApi).releaseCallback(sceneId, handle)
        }
    }
