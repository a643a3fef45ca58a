package ui

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable

/**
 * The colours of a sheet's slider card (ComposeHelpers.renderTitledSlider's Card): material3's card
 * colours, as the layer sheet's blend mode card has. Written from its caller, under the name the first
 * commit calls: its body exists nowhere.
 */
object SliderStyles {
    @JvmStatic
    @Composable
    fun colors(): CardColors = CardDefaults.cardColors()
}
