/*
 * Registers a local asset source through the native asset API, passing the two given lambdas along
 * with it, and suspends the caller until the native callback resumes it. The same source object
 * also goes into holder.sources. A render is scheduled before the coroutine suspends, and
 * cancellation hands the callback handle to ReleaseCallbackHandler.
 */
package app.asset.calls

import app.asset.Engine
import ly.img.engine.internal.api.asset.AssetNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

class AddLocalSourceCall internal constructor(
    private val context: BaseApi,
    private val holder: AssetService,
    private val sourceProvider: (Any?, Any?) -> Any?,
    private val sourceInfo: (Any?, Any?, Any?) -> Any?,
    private val sourceId: String,
    private val sourceFiles: List<String>,
) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { cont ->
            context.checkValid()
            val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)

            // Bundles the id and the file list into the source that is handed to the engine with
            // both lambdas and also kept in holder.sources.
            val src = AssetService.LocalAssetSource(sourceId, sourceFiles)
            (context.nativeApi as AssetNativeApi).addLocalSource(
                holder.engine.getEngineId(),
                src,
                sourceProvider,
                sourceInfo,
                callback,
            )
            // This runs as soon as the request is sent, not when the native side reports
            // completion, so the source is already in holder.sources while the coroutine is still
            // suspended.
            holder.sources.add(src)

            Engine.scheduleRender(context.engine)
            // The handler is registered only after the request and the render are queued, and it
            // uses the engine id from context.
            cont.invokeOnCancellation(ReleaseCallbackHandler(context, context.engine.getEngineId(), callback.handle, 2)::invoke)
        }
    }
}
