/*
 * Fetches the license of the asset named by assetId from the native asset API and suspends the
 * caller until the native callback resumes with an AssetLicense value. It follows the same order
 * as the credits call: it checks context, sends the request, schedules a render and registers a
 * cancellation handler.
 */
package app.asset.calls

import app.asset.Engine
import ly.img.engine.internal.api.asset.AssetNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetLicense
import ly.img.engine.internal.api.BaseApi

class GetLicenseCall internal constructor(
    private val context: BaseApi,
    private val holder: BaseApi,
    private val assetId: String
) {
    suspend operator fun invoke(): AssetLicense {
        return suspendCancellableCoroutine<AssetLicense> { cont ->
            context.checkValid()
            val callback = BaseApi.NativeCallbackImpl<AssetLicense, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (context.nativeApi as AssetNativeApi).getLicense(
                holder.engine.getEngineId(),
                assetId,
                callback,
            )
            Engine.scheduleRender(context.engine)
            // If the coroutine is cancelled, the handle of this callback goes to
            // ReleaseCallbackHandler together with context's engine id.
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.getEngineId(), callback.handle, 6)::invoke)
        }
    }
}
