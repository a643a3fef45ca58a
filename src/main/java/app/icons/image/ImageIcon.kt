package app.icons.image

import androidx.compose.ui.graphics.vector.ImageVector

/** The filled image icon; built on first use by the library's image tab, which stores it here. */
@JvmField
var image: ImageVector? = null
