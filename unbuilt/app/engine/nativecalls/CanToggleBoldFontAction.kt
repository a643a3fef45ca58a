package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import app.ui.compose3.UiHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class CanToggleBoldFontAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val rangeStart: Int,
    private val rangeEnd: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        // Boolean is the answer type the continuation resumes with.
        val callback = NativeCallbackImpl<Boolean, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        val text = sceneAccess.getStringProperty(blockId, "text/text")
        // rangeStart and rangeEnd are never sent raw; they go through findGraphemeRange against
        // the block's "text/text" as read now, and its first and second become the range sent.
        val safeRange = UiHelpers.findGraphemeRange(text, rangeStart, rangeEnd)
        nativeBridge.blockNativeApi.canToggleBoldFont(
            engine.engineId,
            blockId,
            safeRange.first,
            safeRange.second,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(nativeBridge, bridgeEngine.engineId, callback.handle, 13)
        )
    }
}
