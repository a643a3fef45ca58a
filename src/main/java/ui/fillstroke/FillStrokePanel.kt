package ui.fillstroke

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.state.OnChangeFillColor
import app.editor.state.OnChangeStrokeColor
import app.upload.result.UploadResult
import ly.img.editor.R
import ly.img.engine.RGBAColor

/**
 * The fill sheet, or with [stroke] the stroke sheet (OpenFillPanelIntent, OpenStrokePanelIntent: their
 * ItemWithContentSource), over FillStrokeUiState: the editor's palette as a row of swatches, the
 * block's colour marked. Written for the build: the first commit's colour sheets (drawColorPickerPage,
 * drawColorPickerSection in app/editor/util2/EditorUiKt.kt) wait on the colour picker's state and
 * swatch composables that exist nowhere. A swatch sends OnChangeFillColor or OnChangeStrokeColor.
 */
@Composable
fun FillStrokePanel(state: FillStrokeUiState, stroke: Boolean, onEvent: (UploadResult) -> Unit) {
    val current = (if (stroke) state.strokeColor else state.fillColor)?.let { Color(it.r, it.g, it.b, it.a) }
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
        }
    }
}
