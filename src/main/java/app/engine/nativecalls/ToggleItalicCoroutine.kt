package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import app.text.input.TextInputView
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.toggleItalic(
  animationSheetHolder: BaseApi,
  inputSample: Int,
  start: Int,
  count: Int,
): Unit = suspendCancellableCoroutine {
  checkValid()
  val destination = NativeCallbackImpl(
    continuation = it,
    receiverMode = ConstantUnitLambda.ZeroMode,
  )
  // The native call gets the pair returned for the block's "text/text" value, not the raw start
  // and count.
  val pair = TextInputView.DEFAULT_STATE.findGraphemeRange(
    string = animationSheetHolder.getStringProperty(
      designBlockId = inputSample,
      property = "text/text",
    ),
    start = start,
    count = count,
  )
  (nativeApi as BlockNativeApi).toggleItalicFont(
    designBlock = animationSheetHolder.engine.getEngineId(),
    property = inputSample,
    start = pair.first,
    count = pair.second,
    callback = destination,
  )
  Engine.scheduleRender(engine)
  // Cancelling the coroutine releases the callback handle registered for the italic toggle.
  it.invokeOnCancellation(CallbackReleaser(this, engine.getEngineId(), destination.handle, 22))
}
