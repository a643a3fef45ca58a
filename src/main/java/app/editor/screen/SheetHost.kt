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
        is intents.OpenAdjustPanelIntent -> AdjustmentsSheet(open as app.ui.option.ItemWithDataSource, viewModel)
        is intents.OpenEffectPanelIntent, is intents.OpenFilterPanelIntent, is app.sheet.BlurCard -> EffectSheet(open as app.ui.option.ItemWithDesignBlock, viewModel)
        is app.sheet.CropTool -> CropSheet(open as app.ruler.PropertyState, viewModel)
        else -> Text(open.type?.javaClass?.simpleName.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}
