package app.camera.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import palette.SwatchColor
import swatch.ColorSwatch

// The part of CameraComponents that the build uses; the whole merged file is still in unbuilt/
// (@JvmName added here: its Java caller, ListItemContent, cannot spell the mangled name).

@Composable
@JvmName("ColorSwatchItem")
fun ColorSwatchItem(
    modifier: Modifier = Modifier,
    color: Color? = null,
    selected: Boolean = false,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
    size: androidx.compose.ui.unit.Dp = 40.dp,
    borderWidth: androidx.compose.ui.unit.Dp = 2.dp,
) {
    // The swatch is rebuilt only when the colour changes. A null colour gives a null swatch.
    val swatchColor = remember(color) { color?.let { SwatchColor(it.value) } }
    ColorSwatch(swatchColor, modifier, selected, enabled, onClick, size, borderWidth)
}
