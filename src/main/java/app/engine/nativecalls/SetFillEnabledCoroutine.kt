/*
 * Turns a block's fill on or off through the native block API and suspends until the callback
 * reports completion.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.setFillEnabled(
  animationSheetHolder: BaseApi,
  inputSample: Int,
  fill: Boolean,
): Unit = suspendCancellableCoroutine {
  checkValid()
  val destination = NativeCallbackImpl<Unit, Unit>(
    it, null, null,
    ConstantUnitLambda.ZeroMode,
  )
  (nativeApi as BlockNativeApi).setFillEnabled(
    animationSheetHolder.engine.getEngineId(),
    inputSample,
    fill,
    destination,
  )
  // The render is scheduled after the native call is issued and before the cancellation handler is
  // registered.
  Engine.scheduleRender(engine)
  it.invokeOnCancellation(ReleaseCallbackAction2(this, engine.getEngineId(), destination.handle, 2))
}
