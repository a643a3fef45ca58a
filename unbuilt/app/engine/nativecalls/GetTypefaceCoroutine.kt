package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun NativeContext.getTypeface(
  animationSheetHolder: SceneHolder,
  inputSample: Int,
): Typeface = suspendCancellableCoroutine {
  // Validity is checked before any callback is created or any native call is made.
  checkValid()
  val destination = NativeCallbackImpl(
    continuation = it,
    receiverMode = ConstantUnitLambda.ZeroMode,
  )
  blockApi.getTypeface(
    designBlock = animationSheetHolder.engine.getEngineId(),
    property = inputSample,
    callback = destination,
  )
  engine.scheduleRender()
  // Cancelling the coroutine releases the callback handle registered above.
  it.invokeOnCancellation(ReleaseCallbackAction(this, engine.getEngineId(), destination.handle, 17))
}
