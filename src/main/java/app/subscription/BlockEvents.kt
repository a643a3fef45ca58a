package app.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ly.img.engine.DesignBlockEvent

/**
 * The engine's block events (created, updated, destroyed) of [blocks], or of every block when the
 * list is empty, as lists the event API hands on (EventSubscriptionCoroutine). Not in the first
 * commit (the event module's subscribe, which observeEvents calls).
 */
fun DesignBlockSource.subscribe(blocks: List<Int>): Flow<List<DesignBlockEvent>> =
    callbackFlow { EventSubscriptionCoroutine(this@subscribe, this@subscribe, blocks)(this) }
