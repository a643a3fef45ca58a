package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun NativeContext.getWidth(
  animationSheetHolder: SceneHolder,
  inputSample: Int,
): Float = suspendCancellableCoroutine {
  checkValid()
  // The callback is bound to this continuation, which resumes with the Float width.
  val destination = NativeCallbackImpl(
    continuation = it,
    receiverMode = ConstantUnitLambda.ZeroMode,
  )
  blockApi.getWidth(
    designBlock = animationSheetHolder.engine.getEngineId(),
    property = inputSample,
    callback = destination,
  )
  engine.scheduleRender()
  // Cancelling the coroutine releases the callback handle registered for the width request.
  it.invokeOnCancellation(ReleaseCallbackAction(this, engine.getEngineId(), destination.handle, 19))
}
