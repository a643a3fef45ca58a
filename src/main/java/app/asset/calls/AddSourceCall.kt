/*
 * Hands a ready-made AssetSource to the native asset API and suspends the caller until the native
 * callback resumes it. The source is also recorded in holder.sources. Like the other calls here,
 * it schedules a render before suspending and gives the callback handle to ReleaseCallbackHandler
 * if the coroutine is cancelled.
 */
package app.asset.calls

import app.asset.Engine
import ly.img.engine.internal.api.asset.AssetNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetSource
import ly.img.engine.internal.api.BaseApi

class AddSourceCall internal constructor(
    private val context: BaseApi,
    private val holder: AssetService,
    private val assetSource: AssetSource,
) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { cont ->
            context.checkValid()

            val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            // The engine id is read from holder for the request, while the cancellation handler
            // below reads it from context.
            val engineId = holder.engine.getEngineId()
            (context.nativeApi as AssetNativeApi).addSource(
                engineId,
                assetSource,
                callback,
            )
            // The source is recorded when the request is sent, before the callback reports
            // completion.
            holder.sources.add(assetSource)
            Engine.scheduleRender(context.engine)
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.getEngineId(), callback.handle, 3)::invoke)
        }
    }
}
