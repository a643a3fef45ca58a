package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun NativeContext.getVolume(
  animationSheetHolder: SceneHolder,
  inputSample: Int,
): Float = suspendCancellableCoroutine {
  checkValid()
  // The callback is bound to this continuation, which resumes with the Float volume.
  val destination = NativeCallbackImpl(
    continuation = it,
    receiverMode = ConstantUnitLambda.ZeroMode,
  )
  blockApi.getVolume(
    designBlock = animationSheetHolder.engine.getEngineId(),
    property = inputSample,
    callback = destination,
  )
  engine.scheduleRender()
  // Cancelling the coroutine releases the callback handle so the continuation is not left
  // registered.
  it.invokeOnCancellation(ReleaseCallbackAction(this, engine.getEngineId(), destination.handle, 18))
}
