@file:JvmName("VolumeIcons")

package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

// The volume card's muted icon (VolumeControlLambda case 2, the volume at 0). Not in the first commit;
// a placeholder (its drawing is not in the project), built once.

private val mutedPlaceholder by lazy { app.icons.placeholderIcon("Volumemuted") }

val MutedIcon: ImageVector
    get() = mutedPlaceholder
