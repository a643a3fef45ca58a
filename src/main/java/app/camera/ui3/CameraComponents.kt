package app.camera.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Build piece: the members of CameraComponents that the build's callers use (closeIcon, and the
// navigate-before icon's cache for camera/ui2/ComposableSlot case 3); the whole
// merged file is still in unbuilt/.

@JvmField
var navigateBeforeIcon: ImageVector? = null

@JvmField
var closeIconCache: ImageVector? = null

val closeIcon: ImageVector
    get() {
        // The first read builds the vector and stores it. Later reads return the stored instance.
        closeIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF1C1B1F))) {
                moveTo(19f, 6.41f)
                lineTo(17.59f, 5f)
                lineTo(12f, 10.59f)
                lineTo(6.41f, 5f)
                lineTo(5f, 6.41f)
                lineTo(10.59f, 12f)
                lineTo(5f, 17.59f)
                lineTo(6.41f, 19f)
                lineTo(12f, 13.41f)
                lineTo(17.59f, 19f)
                lineTo(19f, 17.59f)
                lineTo(13.41f, 12f)
                lineTo(19f, 6.41f)
                close()
            }
        }.build().also { closeIconCache = it }
    }

// MenuItemFactory's members: its as-overlay icon's build-once cache, and the select-group icon as a
// placeholder (its drawing is not in the project), built once.
@JvmField
var asOverlayIcon: ImageVector? = null

private val selectGroupIconCache by lazy { app.icons.placeholderIcon("Selectgroup") }

fun getSelectGroupIcon(): ImageVector = selectGroupIconCache

/**
 * A colour swatch of the colour picker's preset grid (app/ui/compose2/ListItemContent kind 0, whose name for it
 * this is): a [size]-dp circle of [color], ringed [borderWidth] dp wide in the theme's primary colour while
 * [selected]; a tap runs [onClick]. Not in the first commit, written from its call; [unusedFlag]'s meaning is
 * lost (the grid leaves it to its default), and the swatch draws the same either way.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, color: Long, selected: Boolean, unusedFlag: Boolean = false, onClick: () -> Unit,
                      size: Float = 32f, borderWidth: Float = 2f) {
    androidx.compose.foundation.layout.Box(modifier.size(size.dp)
        .border(borderWidth.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape)
        .padding(3.dp).background(Color(color.toULong()), CircleShape).clickable(onClick = onClick))
}
