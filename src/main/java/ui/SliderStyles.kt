package ui

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The colours of a sheet's slider card (ComposeHelpers.renderTitledSlider's Card). Written from its
 * caller, under the name the first commit calls: its body exists nowhere.
 */
object SliderStyles {
    @JvmStatic
    @Composable
    fun colors(): CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow)
}
