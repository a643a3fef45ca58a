package swatch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.SwatchColor

/**
 * A round colour swatch. Not in the first commit; written for its caller
 * (CameraComponents.ColorSwatchItem). A null colour draws nothing inside; a stroke swatch is a
 * ring of the colour instead of a filled circle; a selected swatch gets a ring of
 * selectionStrokeWidth around it; onClick, when given, makes it clickable.
 */
@Composable
fun ColorSwatch(
    color: SwatchColor?,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    isStroke: Boolean = false,
    onClick: (() -> Unit)? = null,
    size: Dp = 40.dp,
    selectionStrokeWidth: Dp = 2.dp,
) {
    val swatch = if (color != null) Color(color.value) else Color.Transparent
    val selectionColor = MaterialTheme.colorScheme.primary
    Box(
        modifier
            .size(size)
            .then(if (selected) Modifier.border(selectionStrokeWidth, selectionColor, CircleShape) else Modifier)
            .padding(if (selected) selectionStrokeWidth * 2 else 0.dp)
            .clip(CircleShape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .then(if (isStroke) Modifier.border(size / 8, swatch, CircleShape) else Modifier.background(swatch))
    )
}
