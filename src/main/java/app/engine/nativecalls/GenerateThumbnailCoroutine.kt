/*
 * Starts a native thumbnail sequence for one block and streams every result into the producer
 * channel. The handle returned by the native call is stored in ref, and a render is scheduled
 * after the request is issued. The call then stays suspended until the channel closes, when
 * CancelThumbnailAction receives the callback, blacklistRef and holder.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import ly.img.engine.VideoThumbnailResult
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

public suspend fun BaseApi.generateThumbnail(
  scope: ProducerScope<VideoThumbnailResult>,
  ref: Ref.ObjectRef<Int?>,
  animationSheetHolder: BaseApi,
  inputSample: Int,
  startTime: Int,
  counts: Double,
  width: Double,
  fov: Int,
  blacklistRef: Ref.ObjectRef<Int?>,
) {
  checkValid()
  // This callback delivers into scope, so many results can arrive, not just one.
  val destination = NativeCallbackImpl<VideoThumbnailResult, Unit>(
    null, scope, null,
    ConstantUnitLambda.ZeroMode,
  )
  val videoThumbnailSequence = (nativeApi as BlockNativeApi).generateVideoThumbnailSequence(
    animationSheetHolder.engine.getEngineId(),
    inputSample,
    startTime,
    counts,
    width,
    fov,
    destination,
  )
  // Written before suspending, so the caller can read the handle while results are still
  // streaming.
  ref.element = videoThumbnailSequence
  Engine.scheduleRender(engine)
  // Suspends until the channel closes, then runs the cancellation action.
  scope.awaitClose(
    CancelThumbnailAction(this, engine.getEngineId(), destination, blacklistRef, animationSheetHolder)::invoke,
  )
}
