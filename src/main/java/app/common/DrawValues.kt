@file:JvmName("DrawValues")

package app.common

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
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

// With @JvmName, Java sees an Offset or Size parameter or result as its packed long.

/** The scope's center as a packed Offset. */
@JvmName("center")
fun center(scope: DrawScope): Offset = scope.center

/** The draw context's size as a packed Size. */
@JvmName("size")
fun size(context: DrawContext): Size = context.size

/** Sets the draw context's size from a packed Size (the restore step of an inlined withTransform). */
@JvmName("setSize")
fun setSize(context: DrawContext, size: Size) {
    context.size = size
}

/** transform.rotate(degrees, pivot) with a packed Offset pivot. */
@JvmName("rotate")
fun rotate(context: DrawContext, degrees: Float, pivot: Offset) {
    context.transform.rotate(degrees, pivot)
}

/** size.minDimension of the scope. */
fun minDimension(scope: DrawScope): Float = scope.size.minDimension

/** drawOval(brush, topLeft, size, alpha, style, colorFilter) with packed values and the default blend mode. */
@JvmName("drawOval")
fun drawOval(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?) {
    scope.drawOval(brush, topLeft, size, alpha, style, colorFilter)
}

/** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter) with packed values and the default blend mode. */
@JvmName("drawArc")
fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?) {
    scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, topLeft, size, alpha, style, colorFilter)
}

/** size.width of the scope. */
fun sizeWidth(scope: DrawScope): Float = scope.size.width

/** Offset(x, y), which Java sees as its packed long. */
@JvmName("offsetOf")
fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

/** A boxed Color's packed value, for Java. */
@JvmName("unboxColor")
fun unboxColor(boxed: Any): Color = boxed as Color

/**
 * drawCircle in the shape of its shrunk default-argument call: mask bits 4, 8 and 16 take the default
 * center, alpha and style; bit 64 the default blend mode. The shrunk calls pass no blend mode, so a
 * call without bit 64 passed the constant 0, BlendMode.Clear (it punches a hole in a saved layer).
 */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        color,
        radius,
        if (mask and 4 != 0) scope.center else center,
        if (mask and 8 != 0) 1.0f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style,
        blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear
    )
}

/** drawCircle(brush, radius, style = style) in the shape of its shrunk default-argument call (see above). */
fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        brush,
        radius,
        style = if (mask and 16 != 0 || style == null) Fill else style,
        blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear
    )
}

/** drawLine(color, start, end, strokeWidth, cap) with packed values; cap is StrokeCap's int (mask: the defaults of the rest). */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, mask: Int) {
    scope.drawLine(color, start, end, strokeWidth, stroke(strokeWidth, cap, null).cap)
}

/** The x of a packed Offset. */
@JvmName("offsetX")
fun offsetX(offset: Offset): Float = offset.x
/** drawCircle(brush, radius, style = style) about the scope's center. */
fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, style: DrawStyle) {
    scope.drawCircle(brush, radius, style = style)
}

/** drawCircle(color, radius) about the scope's center with a packed color; clear draws it with BlendMode.Clear (a hole in the layer). */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, clear: Boolean) {
    scope.drawCircle(Color(color.toULong()), radius, blendMode = if (clear) BlendMode.Clear else DrawScope.DefaultBlendMode)
}

/** A Painter for Java subclasses: they give the intrinsic size as a packed Size (Painter's getter has a mangled name). */
abstract class PackedSizePainter : Painter() {
    abstract fun packedIntrinsicSize(): Long

    override val intrinsicSize: Size
        get() = packedIntrinsicSize().let { Size(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
}

/** Dp value (as a float) to pixels in the given density. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** color.copy(alpha = alpha) of a packed color. */
@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** Brush.sweepGradient of (stop, boxed Color) pairs about the default center. */
fun sweepGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush.sweepGradient(*colorStops)

/** infiniteRepeatable(animation, repeatMode) with no start offset (StartOffset is a value class). */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
/** drawRoundRect(color, topLeft, size, cornerRadius) with packed values; mask bits 2 and 4 take the default topLeft and size. */
@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else topLeft
    scope.drawRoundRect(color, origin, if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size, cornerRadius)
}

/** drawCircle(color, alpha = alpha) with a packed color, radius and center as default (half the min dimension, the center). */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, alpha: Float) {
    scope.drawCircle(color, alpha = alpha)
}

/** drawRoundRect(color, topLeft, size, cornerRadius, alpha = alpha) with packed values. */
@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, alpha: Float) {
    scope.drawRoundRect(color, topLeft, size, cornerRadius, alpha = alpha)
}

/** The y of a packed Offset. */
@JvmName("offsetY")
fun offsetY(offset: Offset): Float = offset.y
