package ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The section title above a sheet's card (ComposeHelpers.renderTitledSlider's title over its slider
 * card). Written from its caller, under the name the first commit calls: its body exists nowhere.
 */
object ComposeConstants {
    @JvmStatic
    @Composable
    fun titleText(title: String) {
        Text(title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }
}
