package app.asset.calls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetDefinition
import ly.img.engine.internal.api.BaseApi

class AddAssetCall internal constructor(
    private val context: NativeContext,
    private val holder: SourceHolder,
    private val assetId: String,
    private val definition: AssetDefinition
) {
    /**
     * Suspends until the native callback resumes it. Success yields Unit, since the callback is
     * built with ConstantUnitLambda.
     */
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { cont ->
            context.prepare()
            val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, mode = ConstantUnitLambda)

            context.assetNativeApi.addAsset(
                engineId = holder.engine.engineId,
                assetId = assetId,
                assetDefinition = definition,
                callback = callback,
            )

            context.engine.scheduleRender()

            // Registered after the request is issued. On cancellation, the callback handle is
            // passed to the release handler so the pending native callback can be dropped.
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.engineId, callback.handle, 1))
        }
    }
}
