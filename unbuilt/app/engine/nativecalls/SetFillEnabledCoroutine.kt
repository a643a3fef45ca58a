package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun NativeContext.setFillEnabled(
  animationSheetHolder: SceneHolder,
  inputSample: Int,
  fill: Boolean,
): Unit = suspendCancellableCoroutine {
  checkValid()
  // The callback is bound to this continuation; it resumes once the enabled flag has been applied.
  val destination = NativeCallbackImpl(
    continuation = it,
    receiverMode = ConstantUnitLambda.ZeroMode,
  )
  blockApi.setFillEnabled(
    designBlock = animationSheetHolder.engine.getEngineId(),
    property = inputSample,
    enabled = fill,
    callback = destination,
  )
  engine.scheduleRender()
  // Cancelling the coroutine releases this callback handle through ReleaseCallbackAction2.
  it.invokeOnCancellation(ReleaseCallbackAction2(this, engine.getEngineId(), destination.handle, 2))
}
