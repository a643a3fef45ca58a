package app.editor.state

import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.ui.panel.PanelController
import kotlinx.coroutines.CoroutineScope

internal suspend fun ActionDispatcher(
    owner: EditorViewModel,
    onAction: (Any?) -> Unit,
    scope: CoroutineScope,
    flagA: MutableState<*>,
    flagB: MutableState<*>,
    sheetStateA: PanelController,
    sheetStateB: PanelController,
    snackbarHost: SnackbarHostState,
    activity: ComponentActivity
) {
    // Suspends while the events are collected, passing each value to PageEventCollector with both
    // sheets, the snackbar host and the activity.
    owner.events.collect(
        PageEventCollector(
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
