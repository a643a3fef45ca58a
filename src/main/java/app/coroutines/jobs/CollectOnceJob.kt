package app.coroutines.jobs

import androidx.compose.runtime.snapshotFlow
import app.editor.flow.FlowStep
import androidx.compose.foundation.lazy.LazyListState as RowScopeLayout
import app.timeline.DeferredAction
import app.timeline.EngineTrackEditor

/**
 * Coroutine: collects state snapshots of the editor and forwards them to the sink
 */
internal class CollectOnceJob(
    private val source: EngineTrackEditor,
    private val sink: RowScopeLayout
) {
    suspend operator fun invoke() {
        val batch = snapshotFlow(DeferredAction(source, 4))
        val consumer = FlowStep(source, 10, sink)
        // snapshotFlow never completes by itself, so this suspends until cancelled; it emits only
        // when the read value changes.
        batch.collect(consumer)
    }
}
