/*
 * Reads a block's volume as a Float through the native block API and suspends until the callback
 * resumes the coroutine with it.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.getVolume(
  animationSheetHolder: BaseApi,
  inputSample: Int,
): Float = suspendCancellableCoroutine {
  checkValid()
  // The callback holds the continuation rather than a channel, so this call yields a single value.
  val destination = NativeCallbackImpl<Float, Unit>(
    it, null, null,
    ConstantUnitLambda.ZeroMode,
  )
  (nativeApi as BlockNativeApi).getVolume(
    animationSheetHolder.engine.getEngineId(),
    inputSample,
    destination,
  )
  Engine.scheduleRender(engine)
  it.invokeOnCancellation(ReleaseCallbackAction(this, engine.getEngineId(), destination.handle, 18))
}
