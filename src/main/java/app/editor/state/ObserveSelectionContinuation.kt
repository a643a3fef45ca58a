/*
 * Maps the editor's history observation through MappedFlow with code 6, drops consecutive equal
 * values, and collects the rest into FlowStep with code 11.
 */
package app.editor.state

import app.editor.flow.FlowStep
import app.editor.flow.MappedFlow
import app.editor.nativecalls.observeHistory
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun EditorViewModel.observeSelection(ref: Any) {
    MappedFlow(engine.editor.observeHistory(), this, 6)
        .distinctUntilChanged()
        .collect(FlowStep(this, 11, ref))
}
