/*
 * Requests a resource's total duration from the native block API and suspends until the native
 * callback resumes the coroutine with a Double.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.getDuration(
  animationSheetHolder: BaseApi,
  inputSample: Int,
): Double = suspendCancellableCoroutine {
  checkValid()
  val destination = NativeCallbackImpl<Double, Unit>(
    it, null, null,
    ConstantUnitLambda.ZeroMode,
  )
  (nativeApi as BlockNativeApi).getAVResourceTotalDuration(
    animationSheetHolder.engine.getEngineId(),
    inputSample,
    destination,
  )
  Engine.scheduleRender(engine)
  // If the coroutine is cancelled before the result arrives, ReleaseCallbackHandler is invoked
  // with this API, the engine id, the callback's handle and a fixed code.
  it.invokeOnCancellation(ReleaseCallbackHandler(this, engine.getEngineId(), destination.handle, 29)::invoke)
}
