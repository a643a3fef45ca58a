package app.editor.handlers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.upload.result.Failed
import editor.viewmodel.EditorState
import ly.img.editor.R

/**
 * The editor pages' overlay (editor/handlers/StateContent, the EditorConfiguration.overlay of each
 * page, calls renderState with the page's EditorUiState and its editor's event sink): the loading
 * indicator (StatusContent's), the close confirmation (EditorEventLambda's buttons: leave sends
 * EmptyEvent then Failed(null), cancel sends EmptyEvent) and the error dialog (its button sends
 * CancelExportAction, then Failed with the error: the editor closes with it). Not in the first
 * commit (written from its callers).
 */
class ComponentId {
    companion object {
        @Composable
        fun renderState(state: EditorUiState, actions: EditorState.Actions) {
            if (state.showLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    StatusContent.mainLoadingIndicator.invoke(currentComposer, 0)
                }
            }
            if (state.showCloseConfirmationDialog) {
                AlertDialog(
                    onDismissRequest = { actions.emit(EmptyEvent.instance) },
                    text = { Text(stringResource(R.string.editor_close_confirmation)) },
                    confirmButton = {
                        TextButton(onClick = {
                            actions.emit(EmptyEvent.instance)
                            actions.emit(Failed(null))
                        }) { Text(stringResource(R.string.editor_exit)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { actions.emit(EmptyEvent.instance) }) {
                            Text(stringResource(R.string.editor_cancel))
                        }
                    },
                )
            }
            val error = state.error
            if (error != null) {
                AlertDialog(
                    onDismissRequest = {},
                    icon = { StatusContent.cloudAlertIcon.invoke(currentComposer, 0) },
                    text = { Text(error.message ?: error.toString()) },
                    confirmButton = {
                        TextButton(onClick = {
                            actions.emit(CancelExportAction.instance)
                            actions.emit(Failed(error))
                        }) { Text(stringResource(R.string.editor_dismiss)) }
                    },
                )
            }
        }
    }
}
