package app.icons.library

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderIcon

private val icon by lazy { placeholderIcon("Stickeroutline") }

/** Placeholder: the drawing of this icon is not in the project. */
fun stickerOutline(): ImageVector = icon
