package app.subscription

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.engine.nativecalls.ReleaseSubscriptionTask
import app.network.ConstantUnitLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.DesignBlockEvent
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.event.EventNativeApi

/**
 * Subscribes to design block events on the engine and forwards them to the producer scope
 * passed to [invoke].
 *
 * The subscription is released when that scope is closed.
 *
 * @param engineHolder The engine context used to establish the subscription.
 * @param designBlockSource Source of the engine whose events are subscribed to.
 * @param eventTypes The list handed to the native subscribe call.
 */
class EventSubscriptionCoroutine(
   private val engineHolder: BaseApi,
   private val designBlockSource: DesignBlockSource,
   private val eventTypes: List<Int>,
) {

  /**
   * Subscribes to the events for the given producer scope and suspends until it is closed.
   *
   * @param scope Producer scope that receives the events.
   */
  suspend operator fun invoke(scope: ProducerScope<List<DesignBlockEvent>>) {
    // The engine context must be readied before its event API is used for the native subscribe
    // call.
    engineHolder.checkValid()

    // Event lists from the native side are delivered into the scope through this callback.
    val callback = NativeCallbackImpl<List<DesignBlockEvent>, Unit>(null, scope, null, ConstantUnitLambda.ZeroMode)
    val subscription =
       (engineHolder.nativeApi as EventNativeApi).subscribe(
          designBlockSource.engine.getEngineId(),
          eventTypes,
          callback,
       )

    val engine = engineHolder.engine
    // A render is requested before the engine id is handed to the release task.
    Engine.scheduleRender(engine)
    val releaseTask =
       ReleaseSubscriptionTask(
          engineHolder,
          engine.getEngineId(),
          subscription,
          4,
       )
    // Suspends until the scope closes, then runs the release task.
    scope.awaitClose { releaseTask.invoke() }
  }
}
