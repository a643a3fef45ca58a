package app.asset.calls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetLicense
import ly.img.engine.internal.api.BaseApi

class GetLicenseCall internal constructor(
    private val context: NativeContext,
    private val holder: SourceHolder,
    private val assetId: String
) {
    /**
     * Suspends until the engine's callback delivers the license for assetId. Cancellation releases
     * the pending callback through its handle.
     */
    suspend operator fun invoke(): AssetLicense {
        return suspendCancellableCoroutine<AssetLicense> { cont ->
            context.prepare()
            val callback = BaseApi.NativeCallbackImpl<AssetLicense, Unit>(cont, mode = ConstantUnitLambda)
            context.assetNativeApi.getLicense(
                engineId = holder.engine.engineId,
                assetId = assetId,
                callback = callback,
            )
            // Requests a render once the lookup has been issued, like the other calls here.
            context.engine.scheduleRender()
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.engineId, callback.handle, 6))
        }
    }
}
