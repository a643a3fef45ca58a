package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.asset.EffectBase

/**
 * Creates an effect with the specified configuration.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session for effect creation.
 * @param effectBase The effect configuration that defines the type of effect to create.
 * @return The ID of the created effect block.
 */
internal suspend fun createEffectJob(nativeContext: BaseApi, propertyApi: BlockPropertyApi, effectBase: EffectBase): Int =
    suspendCancellableCoroutine<Int> { cont ->
        nativeContext.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        with(nativeContext) {
            // Only effectBase.uri is passed to the engine. The new effect's ID comes back through
            // the callback.
            (nativeApi as BlockNativeApi).createEffect(propertyApi.engine.getEngineId(), effectBase.uri, callback)
            Engine.scheduleRender(engine)
        }
        val handle = callback.handle
        // Handle and engine ID are captured before cancellation is registered, so the release
        // targets this request's callback.
        val engineId = nativeContext.engine.getEngineId()
        cont.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
