@file:JvmName("DockBridges")

package app.editor.flow

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The library calls of DockButton (the dock button's box) and of the dock bar's row
// and bar (ComposeContentLambda case 4, DockContainer) for their Java code: Modifier.sizeIn and
// Modifier.padding with their default masks, and Surface, compile to names Java cannot spell. Not in the first commit.

/** Modifier.sizeIn; a bit set in [defaults] (1, 2, 4, 8 in parameter order) leaves that bound unset. */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier {
    fun bound(value: Float, bit: Int) = if (defaults and bit != 0) Dp.Unspecified else value.dp
    return modifier.sizeIn(bound(minWidth, 1), bound(minHeight, 2), bound(maxWidth, 4), bound(maxHeight, 8))
}

/**
 * Modifier.padding(horizontal, vertical) for the dock bar's row (ComposeContentLambda case 4); a
 * bit set in [defaults] (1 horizontal, 2 vertical) leaves that side at 0.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)

/** The dock bar's Surface (DockContainer.renderDock): [color] is a packed Color; no shape, no elevation. */
@Composable
fun dockSurface(modifier: Modifier, color: Long, content: @Composable () -> Unit) {
    Surface(modifier, color = Color(color.toULong()), content = content)
}
