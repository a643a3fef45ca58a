/*
 * Fetches the credits of the asset named by assetId from the native asset API and suspends the
 * caller until the native callback resumes with an AssetCredits value. The call checks context,
 * sends the request and schedules a render, then registers cancellation cleanup for the callback
 * handle.
 */
package app.asset.calls

import app.asset.Engine
import ly.img.engine.internal.api.asset.AssetNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetCredits
import ly.img.engine.internal.api.BaseApi

class GetCreditsCall internal constructor(
    private val context: BaseApi,
    private val holder: BaseApi,
    private val assetId: String,
) {
    suspend operator fun invoke(): AssetCredits {
        return suspendCancellableCoroutine<AssetCredits> { cont ->
            context.checkValid()
            // The result type is AssetCredits, so the value the callback delivers is what invoke
            // returns.
            val callback = BaseApi.NativeCallbackImpl<AssetCredits, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (context.nativeApi as AssetNativeApi).getCredits(
                holder.engine.getEngineId(),
                assetId,
                callback,
            )
            Engine.scheduleRender(context.engine)
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.getEngineId(), callback.handle, 5)::invoke)
        }
    }
}
