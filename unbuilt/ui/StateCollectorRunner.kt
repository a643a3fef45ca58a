/*
 * The handler passed to M0 branches on once. When once is false, it calls a() on each observer of
 * the Initial snapshot and returns. When once is true, it takes Final snapshots until none has d
 * set, toggling activeState around onDeactivate and onDispose. onActivate runs after M0 returns.
 */
package ui

import N0.h_2
import N0.z_2
import Z.c
import k4.r
import n0.O_2

private suspend fun StateCollectorRunner(
    scope: z_2,
    onActivate: () -> Unit,
    once: Boolean,
    onDeactivate: () -> Unit,
    onDispose: () -> Unit,
    activeState: O_2<Boolean>,
) {
    r(scope) { flowScope ->
        flowScope.M0 { source ->
            if (!once) {
                val snapshot = source.c(h_2.Initial)
                for (observer in snapshot.a) {
                    observer.a()
                }
                return@M0
            }
            c(source)
            var iterSnapshot = source.c(h_2.Final)
            // Stays active while any change of the latest event is still flagged.
            while (true) {
                // Setting the flag true here makes onDeactivate run at most once per handler call,
                // and the check after the loop clears it again with onDispose.
                if (!activeState.value) {
                    activeState.value = true
                    onDeactivate()
                }
                if (!iterSnapshot.a.any { it.d }) break
                iterSnapshot = source.c(h_2.Final)
            }
            if (activeState.value) {
                activeState.value = false
                onDispose()
            }
        }
        onActivate()
    }
}
