package app.startup

import events.EventRelay
import kotlinx.coroutines.CoroutineScope
import x6.G_2
import y6.v_2

/**
 * Collects the host's pool through a relay that wraps a flow built around [WarmupTask].
 */
internal suspend fun CoroutineScope.warmup(host: WarmupHost) {
    // The host's pool receives the relay built below.
    val pool = host.pool

    val spawnLoader = G_2(v_2.X, WarmupTask(host, null))

    // The pool's a method receives the relay, which wraps the loader and the host.
    pool.a(EventRelay(spawnLoader, 8, host))
}
