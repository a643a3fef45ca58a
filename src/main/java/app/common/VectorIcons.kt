@file:JvmName("VectorIcons")

package app.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Vector icon building for Java callers: the ImageVector.Builder constructor, SolidColor, addPath and
// Icon take Kotlin value classes (Dp, Color, PathFillType, StrokeCap) that Java cannot pass. Not in the
// first commit (its icon code called the compiled forms directly).

/** An icon builder with the given size (in dp) and viewport; tint, blend mode and mirroring as default. */
fun vectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float
): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

/**
 * A SolidColor brush of a packed Color, or of an ARGB colour (the callers that pass the compiled
 * Color(long)'s argument, e.g. 0xFF1C1B1F): a packed sRGB colour always has bits above the low 32.
 */
fun solidColor(color: Long): SolidColor = SolidColor(if (color ushr 32 == 0L) Color(color) else Color(color.toULong()))

/**
 * Adds a path filled with fill, in the argument order of the shrunk calls: fillType 0 is NonZero and
 * 1 EvenOdd; strokeLineCap 0 is Butt, 1 Round and 2 Square. Other attributes keep addPath's defaults.
 */
fun addPath(
    builder: ImageVector.Builder,
    pathData: List<PathNode>,
    fillType: Int,
    fill: Brush?,
    strokeLineWidth: Float,
    strokeLineCap: Int,
    strokeLineMiter: Float
): ImageVector.Builder = builder.addPath(
    pathData = pathData,
    pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
    fill = fill,
    strokeLineWidth = strokeLineWidth,
    strokeLineCap = when (strokeLineCap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    },
    strokeLineMiter = strokeLineMiter
)

/** Material3 Icon with the default modifier and tint (LocalContentColor). */
@Composable
fun vectorIcon(imageVector: ImageVector, contentDescription: String?) {
    Icon(imageVector, contentDescription)
}

/** Material3 Icon with the given modifier and the default tint (LocalContentColor). */
@Composable
fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier) {
    Icon(imageVector, contentDescription, modifier)
}

/**
 * Material3 Icon in the shrunk call's argument order (IconKt Icon(ImageVector, String, Modifier, Color)
 * with its defaults mask): a null modifier is Modifier, and defaults bit 8 keeps the default tint
 * (LocalContentColor) instead of the packed tint.
 */
@Composable
fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    if (defaults and 8 != 0) Icon(imageVector, contentDescription, modifier ?: Modifier)
    else Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/**
 * Material3 CircularProgressIndicator (indeterminate) with the given modifier and packed colour; stroke
 * width, track colour and cap as default.
 */
@Composable
fun circularProgress(modifier: Modifier, color: Long) {
    CircularProgressIndicator(modifier, Color(color.toULong()))
}
