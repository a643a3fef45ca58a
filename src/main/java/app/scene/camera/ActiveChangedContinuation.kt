/*
 * Bridges a native engine subscription into a coroutine producer: the callback wraps the producer
 * scope, the subscription is registered for the design block source's engine, and a render is
 * requested before the producer suspends until its channel closes.
 */
package app.scene.camera

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.scene.SceneNativeApi
import app.subscription.DesignBlockSource
import app.engine.nativecalls.ReleaseSubscriptionTask

/**
 * Forwards the engine's active-changed events into the producer until the channel is closed.
 */
class ActiveChangedContinuation(
    val nativeContext: BaseApi,
    val designBlockSource: DesignBlockSource,
) : suspend (ProducerScope<Unit>) -> Unit {

    override suspend fun invoke(producerScope: ProducerScope<Unit>) {
        nativeContext.checkValid()
        // The producer scope fills the second slot, where the one-shot requests in this package
        // pass a continuation in the first.
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(null, producerScope, null, ConstantUnitLambda.ZeroMode)
        val subscription = (nativeContext.nativeApi as SceneNativeApi).onActiveChanged(
            designBlockSource.engine.getEngineId(),
            callback
        )
        val engine = nativeContext.engine as Engine
        Engine.scheduleRender(engine)
        // The release uses the id of the native context's engine, which may differ from the engine
        // the subscription was registered with.
        val engineHandle = engine.getEngineId()
        // Unsubscribes from the engine once the flow collector goes away.
        producerScope.awaitClose { ReleaseSubscriptionTask(nativeContext, engineHandle, subscription, 5).invoke() }
    }
}
