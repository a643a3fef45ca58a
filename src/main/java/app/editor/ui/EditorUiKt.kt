@file:JvmName("EditorUiKt")

package app.editor.ui

import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Build piece: the members of EditorUiKt that the build and the catalog chain use (getArrowRightBigIcon and
// its cache); the whole file is still in unbuilt/.
@JvmField var arrowRightBigIcon: ImageVector? = null

internal fun getArrowRightBigIcon(): ImageVector {
    // Built on first use and cached. Concurrent first calls may both build, and the last write
    // wins; both icons are built from the same steps.
    val cached = arrowRightBigIcon
    if (cached != null) return cached
    val builder = ImageVector.Builder("Arrowrightbig", 24.dp, 24.dp, 24.0f, 24.0f)
    val fill = SolidColor(ComposeColor(4282795599L))
    val path = PathBuilder()
    path.moveTo(4.0f, 11.0001f)
    path.verticalLineTo(13.0001f)
    path.horizontalLineTo(16.0f)
    path.lineTo(10.5f, 18.5001f)
    path.lineTo(11.92f, 19.9201f)
    path.lineTo(19.84f, 12.0001f)
    path.lineTo(11.92f, 4.0801f)
    path.lineTo(10.5f, 5.5001f)
    path.lineTo(16.0f, 11.0001f)
    path.horizontalLineTo(4.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val icon = builder.build()
    arrowRightBigIcon = icon
    return icon
}
