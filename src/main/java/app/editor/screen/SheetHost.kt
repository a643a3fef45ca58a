package app.editor.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.state.EditorViewModel
import app.ui.option.TypeItem

/**
 * The inside of the editor's open sheet (written for the scaffold: the first commit's sheet
 * composables are not in the build). Each sheet type the build can show has its branch; any other
 * type shows its name.
 */
@Composable
internal fun SheetContent(open: TypeItem, viewModel: EditorViewModel) {
    when (open.type) {
        is app.sheet.opensReplaceCall, is intents.SelectMediaIntent -> app.asset.loader.LibrarySheet(open, viewModel)
        else -> Text(open.type?.javaClass?.simpleName.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}
