package app.editor.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.state.EditorViewModel
import app.editor.util2.drawPropertiesPanel
import app.ui.fonts.TextPanel
import app.ui.option.ItemWithCategorySource
import app.ui.option.ItemWithContentSource
import app.ui.option.ItemWithTypeSource
import app.ui.option.TypeItem
import app.upload.result.UploadResult
import ui.fillstroke.FillStrokePanel
import intents.OpenEditPanelIntent
import intents.OpenFillPanelIntent
import intents.OpenStrokePanelIntent
import intents.OpenTextPanelIntent

/**
 * The inside of the editor's open sheet (written for the scaffold: the first commit's sheet
 * composables are not in the build). Each sheet type the build can show has its branch; any other
 * type shows its name.
 */
@Composable
internal fun SheetContent(open: TypeItem, viewModel: EditorViewModel) {
    // The text, shape, fill and stroke sheets send their changes to the view model and show the engine's values again.
    val onEvent = { event: UploadResult -> viewModel.send(event); viewModel.refreshSheet() }
    when (open.type) {
        is intents.OpenAdjustPanelIntent -> adjustment.AdjustmentsContent((open as app.ui.option.ItemWithDataSource).source, viewModel::send)
        is intents.OpenEffectPanelIntent, is intents.OpenFilterPanelIntent, is app.sheet.BlurCard -> app.editor.ui2.EffectOptions((open as app.ui.option.ItemWithAudioSource).source, {}) { onEvent(it.editorEvent()) }
        is app.sheet.CropTool, is app.editor.action.NoopAction -> CropSheet(open as app.ruler.PropertyState, viewModel)
        is intents.OpenShapePanelIntent -> ShapeSheet((open as app.ui.option.ItemWithFontSource).source, onEvent)
        is OpenTextPanelIntent -> TextPanel((open as ItemWithCategorySource).source, onEvent, viewModel.engine)
        // The layer sheet's events each make an undo step (the opacity card's on its finish), which refreshes it.
        is OpenEditPanelIntent -> drawPropertiesPanel((open as ItemWithTypeSource).source) { viewModel.send(it) }
        is OpenFillPanelIntent, is OpenStrokePanelIntent -> androidx.compose.foundation.layout.Column {
            val state = (open as ItemWithContentSource).source
            FillStrokePanel(state, open.type is OpenStrokePanelIntent, onEvent)
            // The option bar's one fill-and-stroke entry opens the fill sheet: a block's stroke card, when it takes one, follows.
            if (open.type is OpenFillPanelIntent && state.strokeSupported) FillStrokePanel(state, true, onEvent)
        }
        is app.sheet.opensReplaceCall, is intents.SelectMediaIntent -> app.asset.loader.LibrarySheet(open, viewModel)
        // The volume card's slider writes as it moves and makes an undo step when it ends; its mute button shows the volume at 0.
        is app.sheettype.LevelSheetType -> adjustment.ContentWithTitle((open as audio.volume.VolumeStream).volumeState, onEvent)
        // The video dock's reorder: the background track's clips, dragged into a new order.
        is app.sheet.CameraCard -> adjustment.TimelineScreen((open as app.ui.swappable.AssetTypeInfo).fileSource, viewModel::send)
        else -> Text(open.type?.javaClass?.simpleName.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}
