/*
 * Runs a caller-supplied suspend step on the engine, then starts a video export of one block
 * through the native block API. Progress reports go to observer and the encoded bytes to callback.
 * The function does not wait for either callback and returns once exportVideo returns.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.asset.MimeType
import java.nio.ByteBuffer
import ly.img.engine.ExportVideoOptions
import ly.img.engine.ExportVideoProgress
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun exportVideoCall(
    blockNativeApi: BlockNativeApi,
    engine: Engine,
    callback: NativeCallback<ByteBuffer, Unit>,

    flowState: suspend (Engine) -> Unit,
    block: Int,
    start: Double,
    duration: Double,
    mimeType: MimeType,
    exportOption: ExportVideoOptions,
    observer: NativeCallback<ExportVideoProgress, Unit>,
) {
    // Awaited before the export starts, so whatever it suspends on has finished first.
    flowState(engine)
    blockNativeApi.exportVideo(
        engine.getEngineId(),
        block,
        start,
        duration,
        mimeType.mimeType,
        exportOption,
        observer,
        callback,
    )
}
