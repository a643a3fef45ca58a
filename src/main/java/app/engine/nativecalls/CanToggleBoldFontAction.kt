/*
 * Asks the native block API whether bold can be toggled over a character range of a text block,
 * and suspends until a Boolean arrives through a callback wrapping the continuation. The block's
 * text is read first so the range can be passed through UiHelpers.findGraphemeRange, and the
 * native call gets that helper's result, not the raw bounds.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import app.ui.compose3.UiHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class CanToggleBoldFontAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val rangeStart: Int,
    private val rangeEnd: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine<Boolean> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        val text = sceneAccess.getStringProperty(blockId, "text/text")
        // Only the first and second values of the returned pair reach the native call; rangeStart
        // and rangeEnd are never passed to it directly.
        val safeRange = UiHelpers.findGraphemeRange(text, rangeStart, rangeEnd)
        (nativeBridge.nativeApi as BlockNativeApi).canToggleBoldFont(
            engine.getEngineId(),
            blockId,
            safeRange.first,
            safeRange.second,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 13)::invoke
        )
    }
}
