@file:JvmName("ModifierFactory")

package app.compose

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The name TopAppBarLambda gives a shrunk SizeKt call (its compiled name, height-3ABfNKs, Java
// cannot spell). Not in the first commit.

/**
 * Modifier.height(size.dp). Which SizeKt call the shrunk name stands for is a reading: the bar's
 * page toggle it sizes holds the book icon beside the page count, wider than the 40 it is given, so
 * the 40 is its height.
 */
fun sizeOf(modifier: Modifier, size: Float): Modifier = modifier.height(size.dp)
