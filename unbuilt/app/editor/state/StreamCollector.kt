/*
 * Watches a snapshot value built by StreamCollector from the media source. It debounces that value
 * with ColorFilterLambda and passes what survives to a GuardedCollector holding the state, the
 * source and the view model.
 */
package app.editor.state

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.camera.ui2.ColorFilterLambda
import app.editor.flow.GuardedCollector
import app.media.util.MediaSource
import kotlinx.coroutines.flow.debounce

private suspend fun SourceStreamCollector(
    sourceFlow: MediaSource,
    stateFlow: State<*>,
    owner: EditorViewModel
) {
    snapshotFlow(StreamCollector(sourceFlow, 0))
        .debounce(ColorFilterLambda())
        .collect(
            GuardedCollector(
                stateFlow,
                sourceFlow,
                owner,
                2
            )
        )
}
