package ui.fillstroke

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera.ui.StateSetLambda
import app.editor.palette.renderColorPalette
import app.editor.state.OnChangeFillColor
import app.editor.state.OnConfirmCrop
import app.ui.ColorPickerPanel
import app.ui.components.MenuLambda
import app.ui.components.Property
import app.ui.components.SliderCallbackLambda
import app.ui.fillstroke.FillStroke
import app.ui.fillstroke.FillStrokeDefaults
import app.upload.result.UploadResult
import ly.img.editor.R

/**
 * The fill sheet, or with [stroke] the stroke sheet (OpenFillPanelIntent, OpenStrokePanelIntent: their
 * ItemWithContentSource), over FillStrokeUiState. Written for the build: the first commit's colour sheets
 * (drawColorPickerPage, drawColorPickerSection in app/editor/util2/EditorUiKt.kt) wait on the colour picker's
 * state and swatch composables that exist nowhere. The stroke sheet is the first commit's stroke card
 * (app/ui/components/MenuLambda case 4) in a Card, over its FillStroke (built here, [strokeCard]): the palette
 * with its "none" (the stroke off), and while the stroke is on the width slider and the style, position and
 * join pickers. The fill sheet is the same palette (app/editor/palette/EditorUi.kt) without "none"; a swatch
 * sends OnChangeFillColor. The palette's colour wheel opens the picker page in the sheet's place, as
 * drawColorPickerSection does (back returns to the main page, StateSetLambda case 12): the first commit's
 * colour picker (app/ui/ColorPickerPanel.kt), whose changes become the page's colour event (SliderCallbackLambda
 * kind 7), its finish an undo step (OnConfirmCrop, as the opacity card's: the colour events commit none).
 */
@Composable
fun FillStrokePanel(state: FillStrokeUiState, stroke: Boolean, onEvent: (UploadResult) -> Unit) {
    val current = (if (stroke) state.strokeColor else state.fillColor)?.let { Color(it.r, it.g, it.b, it.a) }
    val page = remember { mutableStateOf(FillStrokeTab.Main) }
    @Suppress("UNCHECKED_CAST")
    val back = remember(page) { StateSetLambda(page, 12) } as () -> Unit
    BackHandler(page.value != FillStrokeTab.Main, back)
    if (page.value != FillStrokeTab.Main) {
        @Suppress("UNCHECKED_CAST")
        val onColorChange = remember(page, onEvent) { SliderCallbackLambda(onEvent as (Any?) -> Unit, page, 7) } as (Color) -> Unit
        ColorPickerPanel((current ?: Color.Black).value.toLong(), true, onColorChange, { onEvent(OnConfirmCrop.INSTANCE) }, Modifier.fillMaxWidth())
        return
    }
    val openPicker = { page.value = if (stroke) FillStrokeTab.StrokeColorPicker else FillStrokeTab.FillColorPicker }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(if (stroke) R.string.editor_stroke_title else R.string.editor_fill_title), style = MaterialTheme.typography.titleMedium)
        if (stroke) {
            val card = remember(state) { strokeCard(state) }
            Card(Modifier.fillMaxWidth()) { MenuLambda(card, onEvent, 0, openPicker).invoke(this, currentComposer, 0) }
        } else {
            renderColorPalette(current != null, current?.value?.toLong() ?: 0L, {}, { onEvent(OnChangeFillColor(it.value.toLong())) },
                openPicker, colors = state.colorPalette)
        }
    }
}

/**
 * The stroke card's state of the sheet's: the stroke on while it has a colour, the palette, the width on the
 * slider's scale, and the labels of its style, position and join among FillStrokeDefaults' choices. No file
 * of the first commit says when the position and join pickers are off: both are on.
 */
private fun strokeCard(state: FillStrokeUiState): FillStroke {
    fun label(choices: List<Property>, name: String?) = choices.firstOrNull { it.value == name }?.textRes ?: 0
    val color = state.strokeColor?.let { Color(it.r, it.g, it.b, it.a).value.toLong() } ?: 0L
    return FillStroke(state.strokeColor != null, color, state.colorPalette, state.strokeWidth,
        label(FillStrokeDefaults.primaryChoices, state.strokeStyle), label(FillStrokeDefaults.secondaryChoices, state.strokePosition), true,
        label(FillStrokeDefaults.tertiaryChoices, state.strokeJoin), true)
}
