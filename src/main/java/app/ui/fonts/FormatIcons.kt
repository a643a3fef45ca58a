@file:JvmName("FormatIcons")

package app.ui.fonts

import androidx.compose.ui.graphics.vector.ImageVector

// The caches of the bold and italic format icons (FormatIconLambda builds each on first use). Not in
// the first commit, which named them as fields of two merged facades that declare neither.

@JvmField
var formatBold: ImageVector? = null

@JvmField
var formatItalic: ImageVector? = null
