package toggles

import androidx.compose.material3.FilterChip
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
        FilterChip(mode == selected, { onSelect(mode) }, { Text(mode.name) })
    }
}
