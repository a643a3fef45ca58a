/*
 * Observes a snapshot value built by StreamCollector from the media source. Through collectLatest
 * it hands each value to ProgressCollector with the threshold, the view model and both states,
 * dropping stale handling.
 */
package app.editor.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.media.util.MediaSource
import kotlinx.coroutines.flow.collectLatest

private suspend fun ThresholdDispatcher(
    sourceFlow: MediaSource,
    threshold: Float,
    owner: EditorViewModel,
    offsetState: MutableState<*>,
    flag: MutableState<*>
) {
    val flowTest = snapshotFlow(StreamCollector(sourceFlow, 1))
    flowTest.collectLatest(
        ProgressCollector(
            sourceFlow,
            threshold,
            owner,
            offsetState,
            flag
        )
    )
}
