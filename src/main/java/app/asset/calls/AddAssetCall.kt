/*
 * Adds one asset, built from assetId and definition, through the native asset API, and suspends
 * the calling coroutine until the native callback resumes it. Inside the suspend block it checks
 * context, sends the request, schedules a render and then registers a cancellation handler that
 * gets the callback handle.
 */
package app.asset.calls

import app.asset.Engine
import ly.img.engine.internal.api.asset.AssetNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetDefinition
import ly.img.engine.internal.api.BaseApi

class AddAssetCall internal constructor(
    private val context: BaseApi,
    private val holder: BaseApi,
    private val assetId: String,
    private val definition: AssetDefinition
) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { cont ->
            context.checkValid()
            // Both type arguments are Unit, so invoke returns nothing and only marks when the
            // native request is done.
            val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)

            (context.nativeApi as AssetNativeApi).addAsset(
                holder.engine.getEngineId(),
                assetId,
                definition,
                callback,
            )

            Engine.scheduleRender(context.engine)

            // The release handler takes its engine id from context, but the request above was sent
            // with holder's engine id.
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.getEngineId(), callback.handle, 1)::invoke)
        }
    }
}
