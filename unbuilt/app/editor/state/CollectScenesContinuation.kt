/*
 * Collects redoFlowView into a GuardedCollector built from s, label, style and code 3, suspending
 * while collection runs.
 */
package app.editor.state

import androidx.compose.runtime.MutableState
import app.editor.flow.GuardedCollector
import app.state2.StateSource

internal suspend fun EditorViewModel.collectScenes(
    s: MutableState<*>,
    label: Function3<*, *, *, *>,
    style: StateSource
) {
    val filter = GuardedCollector(s, label, style, 3)
    redoFlowView.collect(filter)
}
