package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

private val icon by lazy { placeholderIcon("Status") }

/**
 * Placeholder: the drawing of the icon that StatusContent (cases 4 and 7) shows in the colour
 * scheme's error colour is not in the project, nor its name (the first commit calls it
 * `UiResources.statusIcon`).
 */
fun statusIcon(): ImageVector = icon
