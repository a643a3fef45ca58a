package app.icons.media

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderIcon

private val icon by lazy { placeholderIcon("Video") }

/** Placeholder: the drawing of this icon is not in the project. */
fun video(): ImageVector = icon
