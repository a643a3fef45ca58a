/*
 * Sets a block's fill through the native block API and suspends until the callback confirms with
 * Unit.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.setFill(
  animationSheetHolder: BaseApi,
  inputSample: Int,
  fill: Int,
): Unit = suspendCancellableCoroutine {
  checkValid()
  val destination = NativeCallbackImpl<Unit, Unit>(
    it, null, null,
    ConstantUnitLambda.ZeroMode,
  )
  (nativeApi as BlockNativeApi).setFill(
    animationSheetHolder.engine.getEngineId(),
    inputSample,
    fill,
    destination,
  )
  Engine.scheduleRender(engine)
  // Unlike the getters, cancellation here goes through ReleaseCallbackAction2, again with the
  // callback handle and a fixed code.
  it.invokeOnCancellation(ReleaseCallbackAction2(this, engine.getEngineId(), destination.handle, 1))
}
