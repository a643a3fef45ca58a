@file:JvmName("PostcardBarBridges")

package app.editor2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera.ui2.ComposableSlot
import app.editor.EventMapper
import app.editor.ToolbarPreviews
import app.editor.state.OnClearSelection
import app.editor.state.OnCloseMenu
import app.editor.util2.EditorUiKt
import app.library.ui2.ToolbarButtons
import ly.img.editor.R

// The postcard top bar's library calls for its Java code (PanelLambda kind 0, ActionRowContent,
// ComposeContent variant 5): the colour getters, ButtonDefaults' colours and Color boxing compile to
// names Java cannot spell. The scheme's shrunk getters m() and n() are read as onSurface and
// onSurfaceVariant, by the letter order app/theme/ThemeValues.kt reads them. Not in the first commit.

/** The scheme's onSurface colour (its shrunk getter m()), as the packed value. */
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

/** The scheme's onSurfaceVariant colour (its shrunk getter n()), as the packed value. */
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/** The step buttons' colours: ButtonDefaults' text-button colours with [contentColor]. */
@Composable
fun textButtonColors(contentColor: Long): ButtonColors = ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))

/** [local] (LocalContentColor) provides the colour [color]. */
@Suppress("UNCHECKED_CAST")
fun provides(color: Long, local: ProvidableCompositionLocal<*>): ProvidedValue<*> =
    (local as ProvidableCompositionLocal<Color>) provides Color(color.toULong())

/** ComposeContent variant 5: the navigation icon of the postcard bar's close button. */
@Composable
fun NavigationIcon(icon: ImageVector) = Icon(icon, stringResource(R.string.editor_icon_close))

/**
 * ActionRowContent's body: across the bar's width, undo and redo (left out in the preview mode) and
 * the preview toggle, with the other bars' icons and events (TopAppBarSlot variant 0:
 * ConstantEmitter kinds 1 and 2, EventMapper kind 0 with ComposableSlot variant 2).
 */
@Composable
fun ActionRow(onEvent: (Any?) -> Unit, preview: Boolean, undoEnabled: Boolean, redoEnabled: Boolean) {
    Row(Modifier.fillMaxWidth().height(64.dp), Arrangement.Center, Alignment.CenterVertically) {
        if (!preview) {
            IconButton({ onEvent(OnClearSelection.INSTANCE) }, enabled = undoEnabled) { ToolbarPreviews.navigationPreviewLambda.invoke(currentComposer, 0) }
            IconButton({ onEvent(OnCloseMenu.INSTANCE) }, enabled = redoEnabled) { ToolbarPreviews.actionPreviewLambda.invoke(currentComposer, 0) }
        }
        val toggle = EditorUiKt.rememberComposableLambda(currentComposer, 1994526713, ComposableSlot(2, preview))
        ToolbarButtons.ToggleButton(preview, EventMapper(0, onEvent), false, toggle, currentComposer, 3072, 4)
    }
}
