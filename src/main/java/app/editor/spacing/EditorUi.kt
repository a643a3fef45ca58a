@file:JvmName("EditorUiKt")

package app.editor.spacing

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The name TopAppBarLambda gives the shrunk symmetric padding call (PaddingKt's padding-VpY3zN4,
// whose compiled name Java cannot spell). Not in the first commit.

/** Modifier.padding(horizontal, vertical) in its shrunk default-argument form (bit 1 horizontal, bit 2 vertical; a masked value is 0.dp). */
fun applySymmetricPaddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )
