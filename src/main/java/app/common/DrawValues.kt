@file:JvmName("DrawValues")

package app.common

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Draw-scope calls for Java callers: these members take or return value classes (Size, Dp, Color,
// StrokeCap), so their compiled names or constructors cannot be spelled from Java.
// Not in the first commit (its Java called the mangled members directly).

/** shape.createOutline for the scope's size and density. */
fun createOutline(shape: Shape, scope: DrawScope, layoutDirection: LayoutDirection): Outline =
    shape.createOutline(scope.size, layoutDirection, scope)

/** Dp value (as a float) to pixels in the scope's density. */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

/** Stroke(width, cap = cap, pathEffect = pathEffect) with the default miter and join; cap is StrokeCap's int. */
fun stroke(width: Float, cap: Int, pathEffect: PathEffect?): Stroke {
    val strokeCap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
    return Stroke(width = width, cap = strokeCap, pathEffect = pathEffect)
}

/** drawPath(path, color, style = style) with a packed color. */
fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) {
    scope.drawPath(path, Color(color.toULong()), style = style)
}

/** size.height of the scope. */
fun sizeHeight(scope: DrawScope): Float = scope.size.height

/** center.x of the scope. */
fun centerX(scope: DrawScope): Float = scope.center.x

/** first - second of packed Offsets. */
@JvmName("offsetMinus")
fun offsetMinus(first: Offset, second: Offset): Offset = first - second

/** drawLine(color, start, end, strokeWidth) with packed values and the default cap. */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float) {
    scope.drawLine(color, start, end, strokeWidth)
}

/** drawRect(brush) over the whole scope. */
fun drawRect(scope: DrawScope, brush: Brush) {
    scope.drawRect(brush)
}

/** drawRoundRect(color, cornerRadius = cornerRadius, alpha = alpha) over the whole scope, packed values. */
@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, cornerRadius: CornerRadius, alpha: Float) {
    scope.drawRoundRect(color, cornerRadius = cornerRadius, alpha = alpha)
}

/** BoxWithConstraintsScope.maxWidth as a float Dp value. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
