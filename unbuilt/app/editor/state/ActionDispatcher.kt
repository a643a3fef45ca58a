package app.editor.state

import androidx.activity.i_2
import androidx.compose.material3.k1_2
import androidx.compose.runtime.MutableState
import app.ui.panel.PanelController
import kotlinx.coroutines.CoroutineScope

private suspend fun ActionDispatcher(
    owner: EditorViewModel,
    onAction: (Any?) -> Unit,
    scope: CoroutineScope,
    flagA: MutableState<*>,
    flagB: MutableState<*>,
    sheetStateA: PanelController,
    sheetStateB: PanelController,
    snackbarHost: k1_2,
    activity: i_2
) {
    // Suspends while undoFlowView is collected, passing each value to ActionCollector with both
    // sheets, the snackbar host and the activity.
    owner.undoFlowView.collect(
        ActionCollector(
            onAction,
            scope,
            flagA,
            flagB,
            sheetStateA,
            sheetStateB,
            snackbarHost,
            activity
        )
    )
}
