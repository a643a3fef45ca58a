package app.media

import app.animation.SwitchLambda
import app.asset.Engine
import app.asset.MimeType
import app.engine.nativecalls.BlockPropertyApi
import app.engine.nativecalls.exportVideoCall
import app.network.ConstantUnitLambda
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.ExportOptions
import ly.img.engine.ExportVideoOptions
import ly.img.engine.ExportVideoProgress
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Exports block (e.g. the scene) in mimeType with default export options and returns the encoded
 * bytes. Written new: PngExportTask calls it, and the first commit declares it nowhere. Like every
 * engine call, it requires a valid engine and schedules a render after the native call.
 */
suspend fun BlockPropertyApi.runMediaTask(block: Int, mimeType: MimeType): ByteBuffer =
    suspendCancellableCoroutine { continuation ->
        checkValid()
        val callback = NativeCallbackImpl<ByteBuffer, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as BlockNativeApi).export(engine.getEngineId(), block, mimeType.mimeType, ExportOptions(), callback)
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }

/**
 * Exports [block] (a page) as a video of [mimeType] from [timeOffset] for [duration] seconds and
 * returns the encoded file's bytes; each frame's progress goes to [onProgress], on the engine's
 * scope (SwitchLambda case 2, ExportVideoCoroutine), until the export has ended: its flag, set once
 * the result is in, failed or cancelled, drops a late one. Written new: the video page's export
 * calls it, and the first commit declares it nowhere (it holds ExportVideoCall, its observer and
 * progress coroutine). Like runMediaTask, it exports on the editor's own engine; cancelled, it
 * releases the export's callback, which ends the engine's export.
 */
suspend fun BlockPropertyApi.exportVideo(
    block: Int,
    timeOffset: Double,
    duration: Double,
    mimeType: MimeType,
    onProgress: (ExportVideoProgress) -> Unit,
    options: ExportVideoOptions = ExportVideoOptions(),
): ByteBuffer {
    checkValid()
    val ended = Ref.BooleanRef()
    @Suppress("UNCHECKED_CAST")
    val observer = NativeCallbackImpl<ExportVideoProgress, Unit>(null, null, null, SwitchLambda(this, ended, onProgress, 2) as (ExportVideoProgress) -> Unit)
    val engineId = engine.getEngineId()
    try {
        return suspendCancellableCoroutine { continuation ->
            val callback = NativeCallbackImpl<ByteBuffer, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
            continuation.invokeOnCancellation { releaseCallback(engineId, callback.handle) }
            engine.launchAction {
                exportVideoCall(nativeApi as BlockNativeApi, engine, callback, {}, block, timeOffset, duration, mimeType, options, observer)
            }
        }
    } finally {
        ended.element = true
    }
}
