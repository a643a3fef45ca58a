/*
 * Fetches a block's Typeface through the native block API and suspends until the callback supplies
 * it. checkValid runs first, and a render is scheduled after the request is issued.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.getTypeface(
  animationSheetHolder: BaseApi,
  inputSample: Int,
): Typeface = suspendCancellableCoroutine {
  checkValid()
  val destination = NativeCallbackImpl<Typeface, Unit>(
    it, null, null,
    ConstantUnitLambda.ZeroMode,
  )
  (nativeApi as BlockNativeApi).getTypeface(
    animationSheetHolder.engine.getEngineId(),
    inputSample,
    destination,
  )
  Engine.scheduleRender(engine)
  // On cancellation, the callback handle and a fixed code go to ReleaseCallbackAction.
  it.invokeOnCancellation(ReleaseCallbackAction(this, engine.getEngineId(), destination.handle, 17))
}
