/*
 * Asks the native block API whether italic can be toggled over a range of a text block's
 * characters, and suspends until a Boolean arrives through the callback that wraps the
 * continuation. The "text/text" property is read so UiHelpers.findGraphemeRange can turn the given
 * bounds into the pair that the native call actually receives.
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

class CanToggleItalicFontAction(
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
        // The native call uses this pair's first and second values in place of rangeStart and
        // rangeEnd.
        val safeRange = UiHelpers.findGraphemeRange(text, rangeStart, rangeEnd)
        (nativeBridge.nativeApi as BlockNativeApi).canToggleItalicFont(
            engine.getEngineId(),
            blockId,
            safeRange.first,
            safeRange.second,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 14)::invoke
        )
    }
}
