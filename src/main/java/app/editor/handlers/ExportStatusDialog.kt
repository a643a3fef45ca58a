package app.editor.handlers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.editor.state.EditorViewModel
import app.editor.state.LoadSceneEvent
import app.state.ActionLambda
import kotlin.math.roundToInt
import ly.img.editor.R

/**
 * The video export's dialog, which the page's overlay (ComponentId.renderState) draws from its
 * state's videoExportStatus: while exporting (Loading), the share of the frames encoded and cancel,
 * which asks first (StatusContent's small error icon and its two labels) and then clears its flag
 * and sends Cancelled to the view model (ActionLambda case 9: the view model cancels the export and
 * the page's status goes back to Idle); done (Success), StatusContent's check circle, share
 * (ActionLambda case 10: ShareFileAction, which the editor shares) and close; failed (Error), its
 * error icon, retry (the view model's LoadSceneEvent runs the page's export again) and close. Close
 * is the same Cancelled. Not in the first commit (written from its callers).
 */
@Composable
internal fun ExportStatusDialog(status: ParcelableResult, viewModel: EditorViewModel) {
    if (status is IdleState) return
    val confirmCancel = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val close = ActionLambda(viewModel, 9, confirmCancel) as () -> Unit
    if (status is LoadingState && confirmCancel.value) {
        AlertDialog(
            onDismissRequest = { confirmCancel.value = false },
            icon = { StatusContent.tintedLabel.invoke(currentComposer, 0) },
            title = { StatusContent.thirdLabel.invoke(currentComposer, 0) },
            text = { StatusContent.fourthLabel.invoke(currentComposer, 0) },
            confirmButton = { TextButton(close) { Text(stringResource(R.string.video_export_cancel_confirm)) } },
            dismissButton = { TextButton({ confirmCancel.value = false }) { Text(stringResource(R.string.video_export_continue)) } },
        )
        return
    }
    AlertDialog(
        onDismissRequest = {},
        modifier = Modifier.testTag("ExportDialog"),
        icon = {
            when (status) {
                is FileSuccess -> StatusContent.checkCircleIcon.invoke(currentComposer, 0)
                is ErrorState -> StatusContent.paddedIcon.invoke(currentComposer, 0)
                is LoadingState -> CircularProgressIndicator(progress = { status.progress })
            }
        },
        title = {
            Text(stringResource(when (status) {
                is FileSuccess -> R.string.video_export_done
                is ErrorState -> R.string.video_export_failed
                else -> R.string.video_export_exporting
            }))
        },
        text = (status as? LoadingState)?.let { { Text("${(it.progress * 100).roundToInt()} %") } },
        confirmButton = {
            @Suppress("UNCHECKED_CAST")
            when (status) {
                is FileSuccess -> TextButton(ActionLambda(viewModel, 10, status) as () -> Unit) { Text(stringResource(R.string.share)) }
                is ErrorState -> TextButton({ viewModel.send(LoadSceneEvent.INSTANCE) }) { Text(stringResource(R.string.video_export_retry)) }
                else -> TextButton({ confirmCancel.value = true }) { Text(stringResource(R.string.editor_cancel)) }
            }
        },
        dismissButton = if (status is LoadingState) null else {
            { TextButton(close) { Text(stringResource(R.string.video_export_close)) } }
        },
    )
}
