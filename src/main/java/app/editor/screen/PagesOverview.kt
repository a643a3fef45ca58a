package app.editor.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editor.state.EditorPagesState
import app.editor.state.EditorViewModel
import app.editor.state.ForwardNonSelectedAction2
import app.editor.state.OnAddPage
import app.editor.state.OnBackwardNonSelected
import app.editor.state.OnDeleteNonSelected
import app.editor.state.OnExitPagesMode
import app.editor.state.OnPage
import app.editor.state.OnPagesModePageSelectionChange
import app.editor.state.Page
import ly.img.editor.R

/**
 * The pages overview (the view model's pagesState, while it is set): the scene's pages by their
 * 1-based numbers (a page's thumbnail where it has one), the selected one in bold, and an add
 * card. A tap on a page selects it (OnPagesModePageSelectionChange, then OnPage with its index);
 * its buttons move it a place up or down (OnBackwardNonSelected, ForwardNonSelectedAction2) or
 * delete it (OnDeleteNonSelected); the add card adds a page after the last (OnAddPage), and Done
 * leaves the overview (OnExitPagesMode). The first commit's pages screen is not in it (written
 * from the view model's pages events).
 */
@Composable
fun PagesOverview(state: EditorPagesState, viewModel: EditorViewModel, modifier: Modifier = Modifier) {
    @Suppress("UNCHECKED_CAST")
    val pages = state.pages as List<Page>
    Surface(modifier.fillMaxSize().testTag("Pages")) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(8.dp)) {
            pages.forEachIndexed { index, page ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    page.thumbnail?.let { Image(it.asImageBitmap(), null, Modifier.size(48.dp)) }
                    Text(
                        stringResource(R.string.ly_img_editor_pages_page, index + 1),
                        Modifier.weight(1f).padding(8.dp).clickable {
                            viewModel.send(OnPagesModePageSelectionChange(page))
                            viewModel.send(OnPage(index))
                        },
                        fontWeight = if (page.block == state.selectedPage.block) FontWeight.Bold else null,
                    )
                    TextButton(onClick = { viewModel.send(OnBackwardNonSelected(page.block)) }) {
                        Text(stringResource(R.string.ly_img_editor_pages_move_up), style = MaterialTheme.typography.labelSmall)
                    }
                    TextButton(onClick = { viewModel.send(ForwardNonSelectedAction2(page.block)) }) {
                        Text(stringResource(R.string.ly_img_editor_pages_move_down), style = MaterialTheme.typography.labelSmall)
                    }
                    TextButton(onClick = { viewModel.send(OnDeleteNonSelected(page.block)) }) {
                        Text(stringResource(R.string.ly_img_editor_pages_delete), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            Row {
                TextButton(onClick = { viewModel.send(OnAddPage(pages.size)) }) { Text(stringResource(R.string.ly_img_editor_pages_add)) }
                TextButton(onClick = { viewModel.send(OnExitPagesMode.INSTANCE) }) { Text(stringResource(R.string.ly_img_editor_pages_done)) }
            }
        }
    }
}
