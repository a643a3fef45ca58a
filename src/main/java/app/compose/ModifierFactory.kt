@file:JvmName("ModifierFactory")

package app.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The names TopAppBarLambda and the postcard's bar (app/editor2/PanelLambda) give shrunk SizeKt and
// PaddingKt calls (their compiled names, height-3ABfNKs and padding-3ABfNKs, Java cannot spell). Not
// in the first commit.

/**
 * Modifier.height(size.dp). Which SizeKt call the shrunk name stands for is a reading: the bar's
 * page toggle it sizes holds the book icon beside the page count, wider than the 40 it is given, so
 * the 40 is its height.
 */
fun sizeOf(modifier: Modifier, size: Float): Modifier = modifier.height(size.dp)

/** Modifier.padding(all.dp): the postcard bar's spacers at either end. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.size(size.dp): a selectable library item's thumbnail (SelectableAssetContent). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * Modifier.wrapContentWidth(align) (its defaults: centred, bounded; the mask [defaults] marks them):
 * the column round a selectable library item's thumbnail (AssetListItem).
 */
fun wrapContent(modifier: Modifier, align: Alignment.Horizontal?, defaults: Int): Modifier =
    modifier.wrapContentWidth(if (defaults and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
