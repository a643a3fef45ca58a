package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun NativeContext.getDuration(
  animationSheetHolder: SceneHolder,
  inputSample: Int,
): Double = suspendCancellableCoroutine {
  checkValid()
  // The callback is bound to this continuation, which resumes with the total duration as a Double.
  val destination = NativeCallbackImpl(
    continuation = it,
    receiverMode = ConstantUnitLambda.ZeroMode,
  )
  blockApi.getAVResourceTotalDuration(
    block = animationSheetHolder.engine.getEngineId(),
    designBlock = inputSample,
    callback = destination,
  )
  engine.scheduleRender()
  // Cancelling the coroutine releases this callback handle through ReleaseCallbackHandler.
  it.invokeOnCancellation(ReleaseCallbackHandler(this, engine.getEngineId(), destination.handle, 29))
}
