@file:JvmName("RowValues")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp), whose compiled name Java can't spell (AppUiUtils.assetRow's `new SpacedBy(4)`). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
