/*
 * Awaits a hook supplied by the caller and discards its result, then starts a native export of one
 * block. The exported bytes arrive through the given callback, not as this function's return
 * value.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.asset.MimeType
import java.nio.ByteBuffer
import ly.img.engine.ExportOptions
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun ExportSuspend(
    api: BlockNativeApi,
    engine: Engine,
    callback: NativeCallback<ByteBuffer, Unit>,
    beforeExport: suspend (Engine) -> Any,
    block: Int,
    mimeType: MimeType,
    options: ExportOptions,
) {
    beforeExport(engine)
    val id = engine.getEngineId()
    val mimeTypeName = mimeType.mimeType
    api.export(id, block, mimeTypeName, options, callback)
}
