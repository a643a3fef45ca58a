package app.editor.handlers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import editor.viewmodel.EditorState
import ly.img.editor.R

/**
 * The editor pages' overlay (editor/handlers/StateContent, the EditorConfiguration.overlay of each
 * page, calls renderState with the page's EditorUiState and its editor's state): the loading
 * indicator (StatusContent's), the video export's dialog (ExportStatusDialog), the close
 * confirmation and the error dialog, whose buttons are the
 * first commit's EditorEventLambda cases, bound to the editor's view model (EditorActionLambda:
 * the confirmation's exit sends EmptyEvent then Failed(null), the editor closes; its cancel and a
 * dismissal send EmptyEvent; the error dialog's close sends CancelExportAction, then Failed with the
 * no-internet EditorException, and the editor closes with it). The view model forwards the events
 * to the page (EditorHost). Not in the first commit (written from its callers).
 */
class ComponentId {
    companion object {
        @Composable
        fun renderState(state: EditorUiState, editorContext: EditorState) {
            val viewModel = editorContext.viewModel
            if (state.showLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    StatusContent.mainLoadingIndicator.invoke(currentComposer, 0)
                }
            }
            if (state.showCloseConfirmationDialog) {
                AlertDialog(
                    onDismissRequest = EditorActionLambda(viewModel, 0) as () -> Unit,
                    text = { Text(stringResource(R.string.editor_close_confirmation)) },
                    confirmButton = { EditorEventLambda(viewModel, 0).invoke(currentComposer, 0) },
                    dismissButton = { EditorEventLambda(viewModel, 1).invoke(currentComposer, 0) },
                )
            }
            ExportStatusDialog(state.videoExportStatus, viewModel)
            val error = state.error
            if (error != null) {
                AlertDialog(
                    onDismissRequest = {},
                    icon = { StatusContent.cloudAlertIcon.invoke(currentComposer, 0) },
                    text = { Text(error.message ?: error.toString()) },
                    confirmButton = { EditorEventLambda(viewModel, 2).invoke(currentComposer, 0) },
                )
            }
        }
    }
}
