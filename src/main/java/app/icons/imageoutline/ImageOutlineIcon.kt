package app.icons.imageoutline

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderIcon

private val icon by lazy { placeholderIcon("Imageoutline") }

/** Placeholder: the drawing of this icon is not in the project. */
fun imageOutline(): ImageVector = icon
