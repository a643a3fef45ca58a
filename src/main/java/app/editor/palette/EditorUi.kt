@file:JvmName("EditorUi")

package app.editor.palette

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ly.img.editor.R

/**
 * The colour palette of the editor's colour cards, as the first commit's stroke card (ui/components/MenuLambda
 * case 4) and gradient card (editor/ui2/MenuItemContent) call it; not in the first commit, written from their
 * calls: a row of swatches, [colors] in order, the one equal to [selection] marked while [hasColor]; a tapped
 * swatch goes to [onSelect]. With [showNone] a crossed-out "none" swatch leads the row, marked while the
 * colour is off, and goes to [onNone]. A colour wheel ends the row and goes to [onPick] (the card opens its
 * colour picker). [unusedFlag]'s meaning is lost (the gradient card passes false, the stroke card leaves it
 * to its default); the palette draws the same either way.
 */
@Composable
fun renderColorPalette(
    hasColor: Boolean,
    selection: Long,
    onNone: () -> Unit,
    onSelect: (Color) -> Unit,
    onPick: () -> Unit,
    unusedFlag: Boolean = true,
    showNone: Boolean = false,
    colors: List<*>,
) {
    val marked = MaterialTheme.colorScheme.primary
    Row(Modifier.testTag("Palette").horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showNone) {
            val noneLabel = stringResource(R.string.editor_color_none)
            Box(Modifier.size(40.dp).border(2.dp, if (!hasColor) marked else Color.Transparent, CircleShape).padding(4.dp)
                .border(1.dp, Color.Gray, CircleShape)
                .drawWithContent { drawLine(Color.Red, Offset(size.width * 0.15f, size.height * 0.85f), Offset(size.width * 0.85f, size.height * 0.15f), 2.dp.toPx()) }
                .semantics { contentDescription = noneLabel }.clickable(onClick = onNone))
        }
        colors.forEach { swatch ->
            val color = swatch as Color
            Box(Modifier.size(40.dp)
                .border(2.dp, if (hasColor && color.value.toLong() == selection) marked else Color.Transparent, CircleShape)
                .padding(4.dp).background(color, CircleShape)
                .clickable { onSelect(color) })
        }
        val pickerLabel = stringResource(R.string.editor_color_picker)
        Box(Modifier.size(40.dp).padding(4.dp)
            .background(Brush.sweepGradient(listOf(Color.Red, Color.Yellow, Color.Green, Color.Cyan, Color.Blue, Color.Magenta, Color.Red)), CircleShape)
            .semantics { contentDescription = pickerLabel }.clickable(onClick = onPick))
    }
}
