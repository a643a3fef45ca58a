package app.asset.calls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

class FindAllSourcesCall internal constructor(
    private val context: NativeContext,
    private val holder: SourceHolder
) {
    /**
     * Resumes with the list delivered by the native callback. Cancelling the coroutine releases
     * that pending callback through its handle instead.
     */
    suspend operator fun invoke(): List<String> {
        return suspendCancellableCoroutine<List<String>> { cont ->
            context.prepare()
            val callback = BaseApi.NativeCallbackImpl<List<String>, Unit>(cont, mode = ConstantUnitLambda)
            context.assetNativeApi.findAllSources(
                engineId = holder.engine.engineId,
                callback = callback,
            )
            context.engine.scheduleRender()
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.engineId, callback.handle, 4))
        }
    }
}
