package app.editor.handlers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The fixed content of VolumeControlLambda case 0's text button (its dismissal: the button hides
 * what its state shows). The first commit names it but does not hold it; written from that caller,
 * with the system's "OK" as its word.
 */
object ComposableSingletons {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }
}
