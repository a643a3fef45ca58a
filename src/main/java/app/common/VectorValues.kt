@file:JvmName("VectorValues")

package app.common

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Vector-icon builder calls whose value-class parameters (Dp, Color, PathFillType) Java cannot spell.

/** ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight). */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/** SolidColor(Color(argb)), argb as the packed value Color(long) returns. */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/** builder.addPath(nodes, fillType, fill = fill); fillType 0 is NonZero, 1 is EvenOdd. */
fun addFilledPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
