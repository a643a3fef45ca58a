@file:JvmName("ToolbarToggleKt")

package app.library.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The body of ToolbarButtons.TopAppBar (the design editor's page toggle, TopAppBarLambda): a round
 * toggle over [modifier] whose [content] (the book icon and the page count) is centred and takes
 * [color], the scheme colour the bar gives it, while [checked]; a click hands [onCheckedChange] the
 * new state. Not in the first commit; written from its caller (Surface takes the colours as Color,
 * which Java cannot pass).
 */
@Composable
fun ToolbarToggle(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, color: Long, content: @Composable () -> Unit) {
    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        color = Color.Transparent,
        contentColor = if (checked) Color(color.toULong()) else LocalContentColor.current,
    ) {
        Box(contentAlignment = Alignment.Center) { content() }
    }
}
