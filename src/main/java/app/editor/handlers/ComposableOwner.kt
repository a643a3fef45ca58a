package app.editor.handlers

import app.upload.result.Cancelled
import app.upload.result.UploadResult

/**
 * The editor pages' event handler (EditorConfiguration.onEvent; editor/handlers/ContentLambda's
 * cases 6, 7, 9, 11 and 12 call it with the page's state and event): folds an editor event into the
 * page's EditorUiState. The events and what they mean come from the code that emits them:
 * ExportToggleCoroutine (the pages' onClose: ShowLoadingAction with unsaved changes, else
 * Failed(null)), the close dialog's buttons (EditorActionLambda: EmptyEvent to keep editing,
 * EmptyEvent then Failed(null) to leave), ExportErrorCoroutine (the pages' onError: ErrorAction),
 * the error dialog's button (EditorActionLambda case 3: CancelExportAction, then Failed) and
 * PngExportTask (DismissErrorAction before the export, RetryExportAction after it). The video
 * page's VideoExportTask drives the export dialog (videoExportStatus): StartExportAction opens it
 * exporting, the view model's ProgressAction moves an export that runs (a late one after its end is
 * dropped), FileSource is done, an ErrorAction while exporting is the export's failure (else the
 * error dialog's), and Cancelled (the dialog's cancel and close) closes it. Failed and
 * ShareFileAction are for the editor itself (it closes, it shares), and leave the state as it is;
 * so does any other event. Not in the first commit (written from its callers).
 */
object ComposableOwner {
    @JvmStatic
    fun handleEvent(target: Any?, state: EditorUiState, event: UploadResult): EditorUiState = when (event) {
        // Mask bits keep a field: 1 showLoading, 2 dialog, 4 error, 8 status, 16 sceneIsLoaded. An
        // error ends the loading.
        is ShowLoadingAction -> EditorUiState.`copy$default`(state, false, true, null, null, false, 29)
        is EmptyEvent -> EditorUiState.`copy$default`(state, false, false, null, null, false, 29)
        is StartExportAction -> EditorUiState.`copy$default`(state, false, false, null, LoadingState(0f), false, 23)
        is ProgressAction -> if (state.videoExportStatus !is LoadingState) state
            else EditorUiState.`copy$default`(state, false, false, null, LoadingState(event.progress), false, 23)
        is FileSource -> EditorUiState.`copy$default`(state, false, false, null, FileSuccess(event.file, event.mimeType), false, 23)
        is Cancelled -> EditorUiState.`copy$default`(state, false, false, null, IdleState.instance, false, 23)
        is ErrorAction -> if (state.videoExportStatus is LoadingState) EditorUiState.`copy$default`(state, false, false, null, ErrorState.INSTANCE, false, 23)
            else EditorUiState.`copy$default`(state, false, false, event.error, null, false, 26)
        is CancelExportAction -> EditorUiState.`copy$default`(state, false, false, null, null, false, 27)
        is DismissErrorAction -> EditorUiState.`copy$default`(state, true, false, null, null, false, 30)
        is RetryExportAction -> EditorUiState.`copy$default`(state, false, false, null, null, false, 30)
        // The scene is loaded: the page stops showing its loading indicator.
        is ResetEvent -> EditorUiState.`copy$default`(state, false, false, null, null, true, 14)
        else -> state
    }
}
