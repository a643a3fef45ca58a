package app.library.ui2

import androidx.compose.ui.graphics.vector.ImageVector

/** The filled sticker icon; built on first use by the library's stickers tab, which stores it here. */
@JvmField
var stickerEmoji: ImageVector? = null
