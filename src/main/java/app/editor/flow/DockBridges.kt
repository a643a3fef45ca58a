@file:JvmName("DockBridges")

package app.editor.flow

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The library call of DockButton (the dock button's box) for its Java code: Modifier.sizeIn with
// its default mask compiles to a name Java cannot spell. Not in the first commit.

/** Modifier.sizeIn; a bit set in [defaults] (1, 2, 4, 8 in parameter order) leaves that bound unset. */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier {
    fun bound(value: Float, bit: Int) = if (defaults and bit != 0) Dp.Unspecified else value.dp
    return modifier.sizeIn(bound(minWidth, 1), bound(minHeight, 2), bound(maxWidth, 4), bound(maxHeight, 8))
}
