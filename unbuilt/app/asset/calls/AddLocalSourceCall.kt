package app.asset.calls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

class AddLocalSourceCall internal constructor(
    private val context: NativeContext,
    private val holder: SourceHolder,
    private val sourceProvider: (Any?, Any?) -> Any?,
    private val sourceInfo: (Any?, Any?, Any?) -> Any?,
    private val sourceId: String,
    private val sourceFiles: List<String>,
) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { cont ->
            context.prepare()
            val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, mode = ConstantUnitLambda)

            // Bundles the file list, id and both lambdas into the object that is handed to the
            // engine and also kept in holder.sources.
            val src = NativeTextInputView(sourceFiles, sourceId, sourceProvider, sourceInfo)
            context.assetNativeApi.addLocalSource(
                engineId = holder.engine.engineId,
                source = src,
                sourceProvider = sourceProvider,
                sourceInfo = sourceInfo,
                callback = callback,
            )
            // Recorded as soon as the request is issued, before the callback reports any result.
            holder.sources.add(src)

            context.engine.scheduleRender()
            // On cancellation, the pending callback is released through its handle.
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.engineId, callback.handle, 2))
        }
    }
}
