/*
 * Subscribes to native selection changes and keeps the subscription alive for as long as the given
 * producer stays open. The callback receives the ProducerScope instead of a continuation.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun SelectionChangedCall(
    context: BaseApi,
    engine: BaseApi,
    block: ProducerScope<Unit>,
): Unit {
    context.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(
        null, block, null,
    ) { it: Unit -> 1 }
    val callbackId =
        (context.nativeApi as BlockNativeApi).onSelectionChanged((engine.engine as Engine).getEngineId(), callback)
    val engine2 = context.engine as Engine
    Engine.scheduleRender(engine2)
    val instanceId = engine2.getEngineId()
    // awaitClose suspends until the channel closes or the collector is cancelled. It then releases
    // the subscription id returned by onSelectionChanged.
    block.awaitClose {
        ReleaseSubscriptionTask(context, instanceId, callbackId, 0).invoke()
    }
}
