package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class GetEnumAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int,
    private val propertyName: String
) {
    /**
     * Suspends until the native callback delivers the enum value of propertyName on blockId as a
     * String.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<String> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<String, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val engineId = (holder.engine as B_2).d()
        blockApi.getEnum(engineId, blockId, propertyName, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // The cancel uses the id from engine.nativeEngine, while the call itself used the id from
        // holder.engine.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
