package app.icons.shapes

import androidx.compose.ui.graphics.vector.ImageVector

/** The filled shapes icon; built on first use by the library's shapes tab, which stores it here. */
@JvmField
var shapes: ImageVector? = null
