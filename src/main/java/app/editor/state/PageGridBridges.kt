@file:JvmName("PageGridBridges")

package app.editor.state

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// What the page grid (StrokeGridBuilder, StrokeGridItemContent) calls and Java cannot spell: Dp and
// Color value classes, a Kotlin suspend block, and the page card's content, which the first commit
// has under no name. Not in the first commit; written from the grid's calls.

/** Modifier.padding(all.dp). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * Modifier.animateContentSize(): a cell eases into its new size (the shrunk call the grid gives a
 * modifier alone; which one it stands for is a reading).
 */
fun animateSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/** Modifier.border(width.dp, color, shape): the selected page's outline. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** BorderStroke(width.dp, color): the add card's outline. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** Color.Transparent, packed. */
fun transparent(): Long = Color.Transparent.value.toLong()

/** The scheme's outlineVariant colour (the getter's compiled name is mangled for Java). */
fun outlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant

/**
 * The page cell's LaunchedEffect block: PollFlagJob binds the page (OnPagesModePageBind with the
 * card's height) and sets the flag after its delay.
 */
@Suppress("UNCHECKED_CAST")
fun pollFlag(poller: Function1<*, *>, item: Page, counter: MutableState<Int>, flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit =
    { PollFlagJob(poller as (OnPagesModePageBind) -> Unit, item, counter, flag)() }

/**
 * The view model's thumbnail job for a page bound in the page grid (EditorEventHandler2 case 22):
 * LoadThumbnailJob as the block the view model's scope launches.
 */
fun loadThumbnail(page: Page, owner: EditorViewModel, pageHeight: Int): suspend CoroutineScope.() -> Unit =
    { LoadThumbnailJob(page, owner, pageHeight)(this) }

/**
 * A page card's content: it reports the card's height to the counter (the height PollFlagJob binds
 * the page with, for its thumbnail) and shows the page's thumbnail once it has one and the flag is
 * set.
 */
@Composable
fun PageCardContent(counter: MutableState<Int>, page: Page, flag: MutableState<Boolean>) {
    val thumbnail = page.thumbnail
    val modifier = Modifier.fillMaxSize().onSizeChanged { counter.value = it.height }
    if (thumbnail != null && flag.value) {
        Image(thumbnail.asImageBitmap(), null, modifier)
    } else {
        androidx.compose.foundation.layout.Box(modifier)
    }
}

/**
 * The add card's content (ComposeLambda case 17): a plus sign of 40, tinted in the primary colour,
 * padded 8 on the background colour in the given shape, centred in the card.
 */
@Composable
fun AddPageIcon(shape: Shape) {
    androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.Add, null,
            Modifier.align(androidx.compose.ui.Alignment.Center).size(40.dp)
                .background(androidx.compose.material3.MaterialTheme.colorScheme.background, shape).padding(8.dp),
            tint = androidx.compose.material3.MaterialTheme.colorScheme.primary,
        )
    }
}

/** Modifier.background(color, RectangleShape): the pages overview's backdrop. */
fun background(modifier: Modifier, color: Long): Modifier =
    modifier.background(Color(color.toULong()), androidx.compose.ui.graphics.RectangleShape)

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp): the page grid's content padding. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
