package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import app.ui.compose3.UiHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class CanToggleItalicFontAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val rangeStart: Int,
    private val rangeEnd: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Boolean, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        // The text is fetched at call time, so the range is fitted to the block's current content
        // rather than to text the caller saw earlier.
        val text = sceneAccess.getStringProperty(blockId, "text/text")
        // Only the adjusted pair reaches canToggleItalicFont, with first sent as the start and
        // second as the end.
        val safeRange = UiHelpers.findGraphemeRange(text, rangeStart, rangeEnd)
        nativeBridge.blockNativeApi.canToggleItalicFont(
            engine.engineId,
            blockId,
            safeRange.first,
            safeRange.second,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(nativeBridge, bridgeEngine.engineId, callback.handle, 14)
        )
    }
}
