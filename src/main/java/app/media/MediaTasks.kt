package app.media

import app.asset.Engine
import app.asset.MimeType
import app.engine.nativecalls.BlockPropertyApi
import app.network.ConstantUnitLambda
import java.nio.ByteBuffer
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.ExportOptions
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
