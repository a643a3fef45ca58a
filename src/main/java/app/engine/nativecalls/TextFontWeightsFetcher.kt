/*
 * Reads the font weights used in part of a text block, suspending until the native callback
 * returns them as a List<Int>. The caller's offset and length are first turned into start and end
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

/** Reads the font weights present in a text range. */
internal class TextFontWeightsFetcher(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
    private val offset: Int,
    private val length: Int,
) {
    suspend fun fetch(): List<Int> = suspendCancellableCoroutine { cont ->
        host.checkValid()
        val callback = NativeCallbackImpl<List<Int>, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        // The block's current text is fetched before the native request and turned into the
        // (start, end) pair that the native call receives. The offset and length themselves are
        // not forwarded.
        val (start, end) = UiHelpers.findGraphemeRange(scene.getStringProperty(blockId, "text/text"), offset, length)
        (host.nativeApi as BlockNativeApi).getTextFontWeights((scene.engine as Engine).getEngineId(), blockId, start, end, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
