package toggles

import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The text sheet's alignment toggles (FontPickerCardContent kind 1: the horizontal and the vertical
 * alignments). Not in the first commit; written from its caller.
 */
object OptionToggles {
    /** A toggle of [mode], labelled with its name, checked while it is [selected]; a click hands [onSelect] the mode. */
    @JvmStatic
    @Composable
    fun <T : Enum<T>> Toggle(mode: T, selected: T, onSelect: (T) -> Unit) {
        IconToggleButton(mode == selected, { onSelect(mode) }) {
            Text(mode.name, style = MaterialTheme.typography.labelSmall, softWrap = false)
        }
    }
}
