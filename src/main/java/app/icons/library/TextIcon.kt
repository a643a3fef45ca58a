package app.icons.library

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderIcon

private val icon by lazy { placeholderIcon("Text") }

/** Placeholder: the drawing of this icon is not in the project. */
fun text(): ImageVector = icon
