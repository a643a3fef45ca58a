package app.editor.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.editor.state.EditorPagesState
import app.editor.state.EditorViewModel
import app.editor.state.ForwardNonSelectedAction2
import app.editor.state.OnBackwardNonSelected
import app.editor.state.OnDeleteNonSelected
import app.editor.state.OnExitPagesMode
import app.ui.components.ComposeScreenLambda
import app.upload.result.UploadResult
import ly.img.editor.R

/**
 * The pages overview (the view model's pagesState, while it is set). Below a bar, the first
 * commit's page grid (ComposeScreenLambda's pages body, StrokeGridBuilder): a card per page by its
 * 1-based number (its thumbnail where it has one), the selected one outlined, and an add card. A tap
 * on a page selects it (OnPagesModePageSelectionChange, then OnPage with its index), the add card
 * adds a page after the last (OnAddPage); each card binds its page (OnPagesModePageBind). The bar
 * moves the selected page a place up or down (OnBackwardNonSelected, ForwardNonSelectedAction2) or
 * deletes it (OnDeleteNonSelected), and Done leaves the overview (OnExitPagesMode). The first
 * commit's screen around the grid is not in it (written from the view model's pages events).
 */
@Composable
fun PagesOverview(state: EditorPagesState, viewModel: EditorViewModel, modifier: Modifier = Modifier) {
    val selected = state.selectedPage.block
    val pagesState = rememberUpdatedState(state)
    Surface(modifier.fillMaxSize().testTag("Pages")) {
        Column {
            Row {
                TextButton(onClick = { viewModel.send(OnBackwardNonSelected(selected)) }) {
                    Text(stringResource(R.string.ly_img_editor_pages_move_up), style = MaterialTheme.typography.labelSmall)
                }
                TextButton(onClick = { viewModel.send(ForwardNonSelectedAction2(selected)) }) {
                    Text(stringResource(R.string.ly_img_editor_pages_move_down), style = MaterialTheme.typography.labelSmall)
                }
                TextButton(onClick = { viewModel.send(OnDeleteNonSelected(selected)) }) {
                    Text(stringResource(R.string.ly_img_editor_pages_delete), style = MaterialTheme.typography.labelSmall)
                }
                TextButton(onClick = { viewModel.send(OnExitPagesMode.INSTANCE) }) { Text(stringResource(R.string.ly_img_editor_pages_done)) }
            }
            AnimatedVisibility(true) {
                val onEvent: (Any) -> Unit = { viewModel.send(it as UploadResult) }
                ComposeScreenLambda(pagesState, onEvent, 0, -1).invoke(this, currentComposer, 0)
            }
        }
    }
}
