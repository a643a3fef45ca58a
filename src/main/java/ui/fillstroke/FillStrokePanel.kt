package ui.fillstroke

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.editor.state.OnChangeFillColor
import app.editor.state.OnConfirmCrop
import app.ui.ColorPickerPanel
import app.asset.StrokeAlignment
import app.asset.StrokeJoin
import app.asset.StrokeStyle
import app.editor.state.OnChangeStrokeColor
import app.editor.state.OnChangeStrokeJoin
import app.editor.state.OnChangeStrokePosition
import app.editor.state.OnChangeStrokeStyle
import app.ui.components.SliderCallbackLambda
import app.upload.result.UploadResult
import ly.img.editor.R
import ly.img.engine.RGBAColor

/**
 * The fill sheet, or with [stroke] the stroke sheet (OpenFillPanelIntent, OpenStrokePanelIntent: their
 * ItemWithContentSource), over FillStrokeUiState: the editor's palette as a row of swatches, the
 * block's colour marked. Written for the build: the first commit's colour sheets (drawColorPickerPage,
 * drawColorPickerSection in app/editor/util2/EditorUiKt.kt) wait on the colour picker's state and
 * swatch composables that exist nowhere. A swatch sends OnChangeFillColor or OnChangeStrokeColor.
 * Below a stroke's swatches come the first commit's stroke card's options (app/ui/components/MenuLambda
 * case 4): the width slider over -3..3 (StrokeWidthChange, the engine's width being its exponent), then
 * the style, position and join choices (OnChangeStrokeStyle, OnChangeStrokePosition, OnChangeStrokeJoin),
 * each the engine's enum labelled by its name: their choice lists and labels (FillStrokeDefaults, ValueMapper
 * 15-17) exist nowhere, nor do the flags that disable the last two.
 * The colour wheel after the swatches opens the picker page in the sheet's place, as drawColorPickerSection
 * does (back returns to the swatches): the first commit's colour picker (app/ui/ColorPickerPanel.kt), its
 * changes sent as the swatches' events, its finish an undo step (OnConfirmCrop, as the opacity card's:
 * the colour events commit none).
 */
@Composable
fun FillStrokePanel(state: FillStrokeUiState, stroke: Boolean, onEvent: (UploadResult) -> Unit) {
    val current = (if (stroke) state.strokeColor else state.fillColor)?.let { Color(it.r, it.g, it.b, it.a) }
    var picking by remember { mutableStateOf(false) }
    BackHandler(picking) { picking = false }
    if (picking) {
        ColorPickerPanel((current ?: Color.Black).value.toLong(), true,
            { color -> val packed = color.value.toLong(); onEvent(if (stroke) OnChangeStrokeColor(packed) else OnChangeFillColor(packed)) },
            { onEvent(OnConfirmCrop.INSTANCE) }, Modifier.fillMaxWidth())
        return
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(if (stroke) R.string.editor_stroke_title else R.string.editor_fill_title), style = MaterialTheme.typography.titleMedium)
        Row(Modifier.testTag("Palette"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.colorPalette.forEach { swatch ->
                val color = swatch as Color
                val packed = color.value.toLong()
                Box(Modifier.size(40.dp)
                    .border(2.dp, if (color == current) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape)
                    .padding(4.dp).background(color, CircleShape)
                    .clickable { onEvent(if (stroke) OnChangeStrokeColor(packed) else OnChangeFillColor(packed)) })
            }
            val pickerLabel = stringResource(R.string.editor_color_picker)
            Box(Modifier.size(40.dp).padding(4.dp)
                .background(Brush.sweepGradient(listOf(Color.Red, Color.Yellow, Color.Green, Color.Cyan, Color.Blue, Color.Magenta, Color.Red)), CircleShape)
                .semantics { contentDescription = pickerLabel }.clickable { picking = true })
        }
        if (stroke && state.strokeColor != null) {
            val widthLabel = stringResource(R.string.editor_stroke_width)
            val width = remember(state.strokeWidth) { mutableStateOf(state.strokeWidth) }
            // The first commit's stroke card's callback (SliderCallbackLambda kind 8): keeps the value, sends StrokeWidthChange.
            @Suppress("UNCHECKED_CAST")
            val onWidthChange = remember(width, onEvent) { SliderCallbackLambda(onEvent, width, 8) } as (Float) -> Unit
            Slider(width.value, onWidthChange, Modifier.semantics { contentDescription = widthLabel }, valueRange = -3f..3f)
            StrokeChoice(R.string.editor_style, StrokeStyle.values(), state.strokeStyle) { onEvent(OnChangeStrokeStyle(it)) }
            StrokeChoice(R.string.editor_position, StrokeAlignment.values(), state.strokePosition) { onEvent(OnChangeStrokePosition(it)) }
            StrokeChoice(R.string.editor_join, StrokeJoin.values(), state.strokeJoin) { onEvent(OnChangeStrokeJoin(it)) }
        }
    }
}

/** A stroke option: its title, then its choices by name, the [current] one marked; a choice sends its name. */
@Composable
private fun StrokeChoice(title: Int, choices: Array<out Enum<*>>, current: String?, onChoose: (String) -> Unit) {
    Text(stringResource(title), style = MaterialTheme.typography.labelLarge)
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        choices.forEach { choice ->
            val label = choice.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            TextButton({ onChoose(choice.name) }) { Text(if (choice.name == current) "\u2713 $label" else label) }
        }
    }
}
