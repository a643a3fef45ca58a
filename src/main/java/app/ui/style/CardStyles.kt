@file:JvmName("CardStyles")

package app.ui.style

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The card styles of the page grid (StrokeGridItemContent): CardDefaults' elevation and colours take
// Dp and Color value classes, which Java cannot pass. Not in the first commit; written from its calls.

/** CardDefaults.cardElevation(defaultElevation, pressedElevation): a page card's elevation. */
@Composable
fun rememberSpacing(defaultElevation: Float, pressedElevation: Float): CardElevation =
    CardDefaults.cardElevation(defaultElevation = defaultElevation.dp, pressedElevation = pressedElevation.dp)

/** CardDefaults.cardColors(containerColor) for a packed colour: the add card's transparent fill. */
@Composable
fun rememberColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
