/*
 * Observes a snapshot value built from the panel controller and passes each one, with the request
 * flag, to VisibilityCollector; collectLatest cancels unfinished handling when a newer value
 * arrives.
 */
package app.editor.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.core.SwitchLambda
import app.ui.panel.PanelController
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HiddenStateWaiter(sheetController: PanelController, requestFlag: MutableState<*>) {
    snapshotFlow(SwitchLambda(18, sheetController))
        .collectLatest(VisibilityCollector(requestFlag, null) as suspend (Any?) -> Unit)
}
