/*
 * Reads the font styles used in part of a text block, suspending until the native callback returns
 * them as a List<Int>. The caller's offset and length are first turned into start and end
 * positions by findGraphemeRange over the block's "text/text" string.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Reads the font styles present in a text range. */
internal class TextFontStylesFetcher(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
    private val offset: Int,
    private val length: Int,
) {
    suspend fun fetch(): List<Int> = suspendCancellableCoroutine { cont ->
        host.checkValid()
        val callback = NativeCallbackImpl<List<Int>, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        // The text is read synchronously here, before the native request, so the range is computed
        // against the text as it stands at call time. The raw offset and length never reach the
        // native call.
        val (start, end) = UiHelpers.findGraphemeRange(scene.getStringProperty(blockId, "text/text"), offset, length)
        (host.nativeApi as BlockNativeApi).getTextFontStyles((scene.engine as Engine).getEngineId(), blockId, start, end, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
