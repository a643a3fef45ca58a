@file:JvmName("StrokeCardBridges")

package app.ui.fillstroke

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The stroke card's (MenuLambda case 4) material3 divider for Java, whose compiled name (Divider-9IZ8Weo)
// Java cannot spell; the card leaves its thickness and colour to their defaults. Not in the first commit.

@Composable
fun Divider(modifier: Modifier) = HorizontalDivider(modifier)
