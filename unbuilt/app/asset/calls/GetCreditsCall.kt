package app.asset.calls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetCredits
import ly.img.engine.internal.api.BaseApi

class GetCreditsCall internal constructor(
    private val context: NativeContext,
    private val holder: SourceHolder,
    private val assetId: String,
) {
    /**
     * Suspends until the engine's callback delivers the credits for assetId. If cancelled first,
     * the pending callback is released through its handle.
     */
    suspend operator fun invoke(): AssetCredits {
        return suspendCancellableCoroutine<AssetCredits> { cont ->
            context.prepare()
            val callback = BaseApi.NativeCallbackImpl<AssetCredits, Unit>(cont, mode = ConstantUnitLambda)
            context.assetNativeApi.getCredits(
                engineId = holder.engine.engineId,
                assetId = assetId,
                callback = callback,
            )
            // Requests a render after issuing the lookup, like the other calls here.
            context.engine.scheduleRender()
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.engineId, callback.handle, 5))
        }
    }
}
