package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun NativeContext.setFill(
  animationSheetHolder: SceneHolder,
  inputSample: Int,
  fill: Int,
): Unit = suspendCancellableCoroutine {
  checkValid()
  val destination = NativeCallbackImpl(
    continuation = it,
    receiverMode = ConstantUnitLambda.ZeroMode,
  )
  // The coroutine suspends until the callback resumes it; the Unit result only signals completion.
  blockApi.setFill(
    designBlock = animationSheetHolder.engine.getEngineId(),
    property = inputSample,
    fill = fill,
    callback = destination,
  )
  engine.scheduleRender()
  // Cancelling the coroutine releases this callback handle through ReleaseCallbackAction2.
  it.invokeOnCancellation(ReleaseCallbackAction2(this, engine.getEngineId(), destination.handle, 1))
}
