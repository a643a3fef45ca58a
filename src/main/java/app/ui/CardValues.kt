@file:JvmName("CardValues")

package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Modifiers for AppUiUtils.moreAssetsCard (an asset row's "more" card) whose compiled names Java can't
// spell (clickable-XHw0xAI, border-xT4_qwU). Not in the first commit (its Java called the compiled forms).

/** Modifier.clickable(onClick = onClick). */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** A [width] dp circle border in the scheme's outline variant (the card's circled add icon). */
fun circleBorder(modifier: Modifier, width: Float, scheme: ColorScheme): Modifier =
    modifier.border(width.dp, scheme.outlineVariant, CircleShape)
