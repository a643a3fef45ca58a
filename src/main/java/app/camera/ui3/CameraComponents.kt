package app.camera.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.viewmodel.compose.viewModel
import app.asset.loader.AssetToolbarContent
import app.asset.loader.EffectChannel
import app.library.model.WrappedAsset
import app.library.ui.LibraryCategory
import app.ui.events.OnFetch
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Build piece: the members of CameraComponents that the build's callers use (closeIcon, and the
// navigate-before icon's cache for camera/ui2/ComposableSlot case 3), LibraryCategoryList (written) and SelectableTile (the
// selectable frame of a library item; its shrunk colour getters read as primary and onPrimary); the whole
// merged file is still in unbuilt/.

@JvmField
var navigateBeforeIcon: ImageVector? = null

@JvmField
var closeIconCache: ImageVector? = null

val closeIcon: ImageVector
    get() {
        // The first read builds the vector and stores it. Later reads return the stored instance.
        closeIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF1C1B1F))) {
                moveTo(19f, 6.41f)
                lineTo(17.59f, 5f)
                lineTo(12f, 10.59f)
                lineTo(6.41f, 5f)
                lineTo(5f, 6.41f)
                lineTo(10.59f, 12f)
                lineTo(5f, 17.59f)
                lineTo(6.41f, 19f)
                lineTo(12f, 13.41f)
                lineTo(17.59f, 19f)
                lineTo(19f, 17.59f)
                lineTo(13.41f, 12f)
                lineTo(19f, 6.41f)
                close()
            }
        }.build().also { closeIconCache = it }
    }

// MenuItemFactory's members: its as-overlay icon's build-once cache, and the select-group icon as a
// placeholder (its drawing is not in the project), built once.
@JvmField
var asOverlayIcon: ImageVector? = null

private val selectGroupIconCache by lazy { app.icons.placeholderIcon("Selectgroup") }

fun getSelectGroupIcon(): ImageVector = selectGroupIconCache

/**
 * A colour swatch of the colour picker's preset grid (app/ui/compose2/ListItemContent kind 0, whose name for it
 * this is): a [size]-dp circle of [color], ringed [borderWidth] dp wide in the theme's primary colour while
 * [selected]; a tap runs [onClick]. Not in the first commit, written from its call; [unusedFlag]'s meaning is
 * lost (the grid leaves it to its default), and the swatch draws the same either way.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, color: Long, selected: Boolean, unusedFlag: Boolean = false, onClick: () -> Unit,
                      size: Float = 32f, borderWidth: Float = 2f) {
    androidx.compose.foundation.layout.Box(modifier.size(size.dp)
        .border(borderWidth.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape)
        .padding(3.dp).background(Color(color.toULong()), CircleShape).clickable(onClick = onClick))
}

/**
 * A library category's assets as a row of selectable items (the first commit's LibraryCategoryList,
 * whose body is under no name; its readable Kotlin names it LibraryAssetRow, and the effect sheets'
 * EffectOptions EffectItemsGrid): written from the classes that draw it, AssetToolbarContent variant
 * 1 (the row, 130 high) over AssetListContent variant 0 (the "none" card, ComposeScreenLambda case 2,
 * then each section's separator and items, AssetListItem, SelectableAssetContent). The category's
 * sections come from the library view model ([EffectChannel.loadCategory]), fetched as the row opens.
 * [selectedAsset] is framed and shows [selectedIcon]; a tap on another item or on the "none" card
 * (null) is [onAssetSelected], on the selected one [onAssetReselected]; a long click [onAssetLongClick].
 */
@Composable
fun LibraryCategoryList(
    modifier: Modifier,
    selectedAsset: WrappedAsset?,
    libraryCategory: LibraryCategory,
    listState: LazyListState,
    onAssetSelected: (WrappedAsset?) -> Unit,
    selectedIcon: (WrappedAsset) -> Painter?,
    onAssetReselected: (WrappedAsset) -> Unit,
    onAssetLongClick: (WrappedAsset) -> Unit,
) {
    val library: EffectChannel = viewModel()
    val uiState = remember(libraryCategory) { library.loadCategory(libraryCategory).flow }.collectAsState()
    LaunchedEffect(libraryCategory) { library.send(OnFetch(libraryCategory)) }
    val content = AssetToolbarContent(listState, 0, uiState, selectedAsset, onAssetSelected, selectedIcon, onAssetReselected, onAssetLongClick)
    Surface(modifier.fillMaxWidth()) { content.invoke(currentComposer, 0) }
}

@Composable
fun SelectableTile(
    selected: Boolean,
    checkIcon: Painter? = null,
    checkIconTint: Color = MaterialTheme.colorScheme.onPrimary,
    content: @Composable BoxScope.() -> Unit,
) {
    val borderModifier = if (selected) {
        Modifier.border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.large)
    } else {
        Modifier
    }
    // The selection border is drawn outside the 4 dp padding. The clip applies after the padding,
    // so both the content and the scrim take the shape.
    Box(
        modifier = borderModifier
            .padding(4.dp)
            .clip(MaterialTheme.shapes.medium)
    ) {
        content()
        if (selected && checkIcon != null) {
            // Alpha 0x66 is 102/255, about 40 % black over the tile.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0x66000000), RectangleShape)
            )
            Icon(
                painter = checkIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center),
                tint = checkIconTint,
            )
        }
    }
}
