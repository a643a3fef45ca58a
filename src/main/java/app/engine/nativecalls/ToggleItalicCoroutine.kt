/*
 * Toggles italic on part of a text block's string and suspends until the native callback reports
 * completion. The caller's start and count are first mapped through findGraphemeRange against the
 * block's current text. That pair, not the raw values, is what the native call receives.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.toggleItalic(
  animationSheetHolder: BlockPropertyApi,
  inputSample: Int,
  start: Int,
  count: Int,
): Unit = suspendCancellableCoroutine {
  checkValid()
  val destination = NativeCallbackImpl<Unit, Unit>(it, null, null, ConstantUnitLambda.ZeroMode)
  val pair = UiHelpers.findGraphemeRange(
    animationSheetHolder.getStringProperty(
      inputSample,
      "text/text",
    ),
    start,
    count,
  )
  (nativeApi as BlockNativeApi).toggleItalicFont(
    animationSheetHolder.engine.getEngineId(),
    inputSample,
    pair.first,
    pair.second,
    destination,
  )
  Engine.scheduleRender(engine)
  it.invokeOnCancellation(CallbackReleaser(this, engine.getEngineId(), destination.handle, 22)::invoke)
}
