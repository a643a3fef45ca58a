/*
 * Asks the native asset API for every registered source and suspends the caller until the native
 * callback delivers a list of strings. That list becomes the return value of invoke. A render is
 * scheduled before suspension, and cancellation releases the callback handle.
 */
package app.asset.calls

import app.asset.Engine
import ly.img.engine.internal.api.asset.AssetNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

class FindAllSourcesCall internal constructor(
    private val context: BaseApi,
    private val holder: BaseApi
) {
    suspend operator fun invoke(): List<String> {
        return suspendCancellableCoroutine<List<String>> { cont ->
            context.checkValid()
            // The first type argument sets the result type, so whatever list the callback delivers
            // is returned by invoke.
            val callback = BaseApi.NativeCallbackImpl<List<String>, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            (context.nativeApi as AssetNativeApi).findAllSources(
                holder.engine.getEngineId(),
                callback,
            )
            Engine.scheduleRender(context.engine)
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.getEngineId(), callback.handle, 4)::invoke)
        }
    }
}
