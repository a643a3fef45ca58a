package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import ly.img.engine.VideoThumbnailResult
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

public suspend fun BaseApi.generateThumbnail(
  scope: w6.p_2<VideoThumbnailResult>,
  ref: k6.w_2<Int?>,
  animationSheetHolder: BaseApi,
  inputSample: Int,
  startTime: Int,
  counts: Double,
  width: Double,
  fov: Int,
  blacklistRef: k6.w_2<Int?>,
) {
  checkValid()
  // This callback delivers into scope in FlowMode, so many results can arrive, not just one.
  val destination = NativeCallbackImpl<VideoThumbnailResult, Unit>(
    scope = scope,
    receiverMode = ConstantUnitLambda.FlowMode,
  )
  val videoThumbnailSequence = (nativeApi as BlockNativeApi).generateVideoThumbnailSequence(
    designBlock = animationSheetHolder.engine.getEngineId(),
    time = inputSample,
    frameOffset = startTime,
    frameCount = counts,
    requestedStepSecs = width,
    preferredHeight = fov,
    callback = destination,
  )
  // The returned sequence is stored in ref before rendering is scheduled, so callers can reach it
  // while results stream in.
  ref.X = videoThumbnailSequence
  Engine.scheduleRender(engine)
  // Suspends until the channel closes, then runs the cancellation action.
  Y7.i_2.m(
    scope,
    CancelThumbnailAction(this, engine.getEngineId(), destination, blacklistRef, animationSheetHolder),
  )
}
