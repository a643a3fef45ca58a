package app.editor.ui

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Build piece: the members of ComposeUiHelpers that the build and the catalog chain use (VolumeHighIcon with
// its cache, isHardwareConfig); the whole file, with them as top-level members, is still in unbuilt/. Here they
// sit in an object with @JvmStatic so that both the Java and the Kotlin callers can call ComposeUiHelpers.member.
object ComposeUiHelpers {
    @JvmField
    var volumeHighIconCache: ImageVector? = null

    @JvmStatic
    val VolumeHighIcon: ImageVector
        get() {
            // Built on first access and then served from volumeHighIconCache.
            volumeHighIconCache?.let { return it }
            return ImageVector.Builder(
                name = "Volumehigh",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                    moveTo(14f, 3.2305f)
                    verticalLineTo(5.2905f)
                    curveTo(16.89f, 6.1505f, 19f, 8.8305f, 19f, 12.0005f)
                    curveTo(19f, 15.1705f, 16.89f, 17.8405f, 14f, 18.7005f)
                    verticalLineTo(20.7705f)
                    curveTo(18f, 19.8605f, 21f, 16.2805f, 21f, 12.0005f)
                    curveTo(21f, 7.7205f, 18f, 4.1405f, 14f, 3.2305f)
                    close()
                    moveTo(16.5f, 12.0005f)
                    curveTo(16.5f, 10.2305f, 15.5f, 8.7105f, 14f, 7.9705f)
                    verticalLineTo(16.0005f)
                    curveTo(15.5f, 15.2905f, 16.5f, 13.7605f, 16.5f, 12.0005f)
                    close()
                    moveTo(3f, 9.0005f)
                    verticalLineTo(15.0005f)
                    horizontalLineTo(7f)
                    lineTo(12f, 20.0005f)
                    verticalLineTo(4.0005f)
                    lineTo(7f, 9.0005f)
                    horizontalLineTo(3f)
                    close()
                }
            }.build().also { volumeHighIconCache = it }
        }

    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
