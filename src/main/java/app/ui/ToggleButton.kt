package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The dock's button (DockButton.renderButtonContent draws each dock button with it): [icon] over
 * [text], each left out when null; a click runs [onClick] while [enabled].
 *
 * Not in the first commit (written from its caller).
 */
@Composable
fun ToggleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    enabled: Boolean,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            icon?.invoke()
            text?.invoke()
        }
    }
}
