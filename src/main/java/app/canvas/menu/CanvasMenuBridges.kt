@file:JvmName("CanvasMenuBridges")

package app.canvas.menu

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

// The library calls of the canvas action menu (UiHelpers.ShowUiStateOverlay) for its Java code:
// Surface, Modifier.layout and the Dp conversions compile to names Java cannot spell, and the
// first commit's own helpers for them (ComposeComponents' dpToPx and dpToPxRounded) are not in the
// build. Not in the first commit.

/** Modifier.layout with a Java measure lambda (scope, measurable, boxed constraints). */
@Suppress("UNCHECKED_CAST")
fun layout(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
    modifier.layout { measurable, constraints ->
        (measure as Function3<Any, Any, Any, Any>).invoke(this, measurable, constraints) as MeasureResult
    }

/** A dp value in pixels at the composition's density. */
@Composable
fun dpToPx(dp: Float): Float = with(LocalDensity.current) { dp.dp.toPx() }

/** A dp value in whole pixels at the composition's density. */
@Composable
fun dpToPxRounded(dp: Float): Int = with(LocalDensity.current) { dp.dp.roundToPx() }

/** The menu's surface: the theme's surface colour, its onSurface content colour, a shadow. */
@Composable
fun surface(modifier: Modifier, shape: Shape, shadowElevation: Float, content: @Composable () -> Unit) {
    Surface(modifier, shape, contentColor = MaterialTheme.colorScheme.onSurface, shadowElevation = shadowElevation.dp, content = content)
}
