package app.motion2

import N0.z_2
import a0.m_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import n0.O_2

/**
 * Must run inside a coroutine so that its context can be captured.
 */
public suspend fun z_2.runScoped(scope: CoroutineScope, store: m_2, state: O_2<*>) {
  // The inner block gets the context of this coroutine, not the one it runs in.
  val context = coroutineContext
  M0 { handleScoped(context, scope, store, state) }
}
