package app.motion

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

/**
 * The draw block of UiHelpers.ColorPaletteBox (kind 3, its only use): a line of the given width in
 * dp, with round caps, across the middle of the area, painted with the gradient. Not in the first
 * commit (written from the call; the drawing is a reconstruction: a hue slider's track).
 */
class GradientColorLambda(
    @JvmField val width: Float,
    @JvmField val brush: Brush,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = with(drawScope) { Dp(width).toPx() }
        val centerY = drawScope.size.height / 2
        drawScope.drawLine(
            brush = brush,
            start = Offset(0f, centerY),
            end = Offset(drawScope.size.width, centerY),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
    }
}
