package app.asset.calls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetSource
import ly.img.engine.internal.api.BaseApi

class AddSourceCall internal constructor(
    private val context: NativeContext,
    private val holder: SourceHolder,
    private val assetSource: AssetSource,
) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { cont ->
            context.prepare()

            val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, mode = ConstantUnitLambda)
            val engineId = holder.engine.engineId
            context.assetNativeApi.addSource(
                engineId = engineId,
                source = assetSource,
                callback = callback,
            )
            // Keeps the same instance given to addSource. It is added before the callback reports
            // a result.
            holder.sources.add(assetSource)
            context.engine.scheduleRender()
            // Cancelling the coroutine hands the callback handle to the release handler, so the
            // pending native callback can be dropped.
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.engineId, callback.handle, 3))
        }
    }
}
