@file:JvmName("LayoutModifiers")

package app.asset.section

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Modifier.padding(start, top, end, bottom) with its default mask, for the Java of the selectable
// library items (AssetListItem): its compiled name Java cannot spell. Not in the first commit.

/** A bit set in [defaults] (1, 2, 4, 8 in parameter order) leaves that side's padding at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier {
    fun side(value: Float, bit: Int) = if (defaults and bit != 0) 0.dp else value.dp
    return modifier.padding(side(start, 1), side(top, 2), side(end, 4), side(bottom, 8))
}
