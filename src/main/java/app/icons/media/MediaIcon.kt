package app.icons.media

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderIcon

private val icon by lazy { placeholderIcon("Media") }

/** Placeholder: the drawing of this icon is not in the project. */
fun media(): ImageVector = icon
