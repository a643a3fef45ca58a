@file:JvmName("ComposeLayoutKt")

package app.editor.layout

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

// The page grid's (StrokeGridItemContent) sizing of its cards. Not in the first commit; written
// from its calls.

/** Modifier.aspectRatio(ratio): every page card, and the add card, take the page's shape. */
fun withRelativeSize(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
