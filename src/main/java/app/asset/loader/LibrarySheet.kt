package app.asset.loader

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.editor.state.EditorViewModel
import app.editor.state.MimeUploadHandler
import app.editor.ui2.ContentLoadingState
import app.editor.ui2.ContentState
import app.library.model.WrappedAsset
import app.library.ui.AssetType
import app.library.ui.Section
import app.library.ui.Sections
import app.library.ui.SectionsDefaults
import app.source.AssetSource2
import app.library.ui2.LibraryUiUtils
import app.ui.AppUiUtils
import app.ui.compose3.UiHelpers
import app.ui.video.AudioPreview
import app.ui.events.LibraryEvent
import app.ui.events.OnAssetLongClick
import app.ui.events.ShowAssetCredits
import app.ui.events.OnDrillDown
import app.ui.events.OnFetch
import app.ui.option.ItemWithLibraryCategory
import app.ui.option.ItemWithLibraryIndex
import app.ui.option.TypeItem
import app.upload.result.Toggle
import ly.img.editor.R
import state.LibraryUiState

/**
 * The asset library's sheet: the add sheet (an ItemWithLibraryCategory, app.sheet.opensReplaceCall),
 * the library's add screen (LibraryUiUtils.LibraryScreen), and the replace sheet (an
 * ItemWithLibraryIndex, intents.SelectMediaIntent, whose index is the block to replace), the library's
 * replace screen (UiHelpers.LibraryCategoryScreen: OnReplaceAsset, OnReplaceUri, the upload source's
 * picker for the block, MimeUploadHandler kind 0). Neither has a search focus, a composable to show
 * outside the sheet or the in-app camera (not in the build) to hand over. Either closes the
 * sheet (Toggle(false)) once an asset is tapped or a file picked; an asset's credits close on their
 * button. It loads the screen on top of the category's stack (EffectChannel.stackFor) as it opens
 * (OnFetch), and closing the sheet resets the category's screens and search text (AssetEventHandler's
 * dispose callback, OnReset). Written in place of the first commit's sheet, whose branches are in
 * editor/state/EditorLayoutLambda (not in the build): from its calls.
 */
@Composable
internal fun LibrarySheet(open: TypeItem, viewModel: EditorViewModel) {
    val library = viewModel.libraryViewModel
    val category = (open as? ItemWithLibraryIndex)?.libraryCategory ?: (open as ItemWithLibraryCategory).libraryCategory
    val screens = remember(category) { library.stackFor(category) }
    val screen by screens.top.collectAsState()
    DisposableEffect(category) { AssetEventHandler(library, 0).invoke(this) as DisposableEffectResult }
    LaunchedEffect(screen) { library.send(OnFetch(screen)) }
    val onClose = { viewModel.send(Toggle(false)); Unit }
    val onCloseAssetDetails = { library.credits.value = null }
    if (open is ItemWithLibraryIndex) {
        // A Java composable: its groups keyed here, as the compiler does for a composable call.
        key(category) {
            UiHelpers.LibraryCategoryScreen(
                category, open.index, onClose, onCloseAssetDetails, {}, {}, MimeUploadHandler(viewModel, 0), { _: Any?, _: Any? -> }, currentComposer, 0,
            )
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        LibraryUiUtils.LibraryScreen(
            category, (open as ItemWithLibraryCategory).flag, onClose, onCloseAssetDetails, onSearchFocus = {}, showAnyComposable = {},
            MimeUploadHandler(viewModel, 1) as (String, AssetSource2, Any?) -> Unit, launchCamera = { _, _ -> },
        )
    }
}

/**
 * The library screen's sections (CommonUtils.LibraryScreen's content, under no name in the first
 * commit): each section's title and its row's "more" card drill down into its contents (OnDrillDown), its row shows its assets
 * (a tap: [onAssetClick]; a long click: OnAssetLongClick, the credits) after the add button of an upload
 * source ([launchGetContent]); a search that matches nothing shows the empty state.
 */
@Composable
internal fun LibrarySections(
    uiState: LibraryUiState,
    onAssetClick: (WrappedAsset) -> Unit,
    onUriPick: (AssetSource2, Uri) -> Unit,
    onLibraryEvent: (LibraryEvent) -> Unit,
    launchGetContent: (String, AssetSource2) -> Unit,
    launchCamera: (Boolean) -> Unit,
) {
    val content = uiState.screen.content as Sections
    val shown = uiState.items.take(content.sections.size)
    if (uiState.searchText.isNotEmpty() && shown.isNotEmpty() && shown.none { it is ContentLoadingState } &&
        shown.all { it !is ContentState || it.wrappedAssets.isEmpty() }
    ) {
        LibraryEmptyState()
    } else {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            (content.sections as List<Section>).forEachIndexed { index, section ->
                LibrarySection(section, uiState.items.getOrNull(index), onDrillDown = { onLibraryEvent(OnDrillDown(uiState.category, it)) }, onAssetClick, onUpload = { source ->
                    launchGetContent(source.mimeTypeFilter, source)
                }) {
                    onLibraryEvent(OnAssetLongClick(it))
                }
            }
        }
    }
}

/**
 * One section: its title (drilling down into its contents, where it has them) and a row of its assets,
 * the first commit's row (AppUiUtils.assetRow: AssetListContent variant 1, ItemListContent, LibraryUiUtils.AssetThumbnail,
 * and the trailing "more" card, MenuLambda case 1, AppUiUtils.moreAssetsCard).
 */
@Composable
private fun LibrarySection(section: Section, state: Any?, onDrillDown: (SectionsDefaults) -> Unit, onAsset: (WrappedAsset) -> Unit, onUpload: (AssetSource2) -> Unit, onLongClick: (WrappedAsset) -> Unit) {
    val drillDown = section.expandContent as? Sections
    section.titleRes?.let { title ->
        TextButton(onClick = { drillDown?.let(onDrillDown) }, enabled = drillDown != null) {
            Text(stringResource(title), style = MaterialTheme.typography.titleSmall)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val assets = (state as? ContentState)?.wrappedAssets as List<WrappedAsset>? ?: emptyList()
    val assetType = (state as? ContentState)?.assetType
    // A section of an upload source starts with its add button.
    (section.sourceTypes as List<*>).filterIsInstance<AssetSource2>().forEach { source ->
        Surface(Modifier.padding(start = 16.dp, bottom = 8.dp).size(80.dp).clickable { onUpload(source) }, color = MaterialTheme.colorScheme.surfaceVariant, shape = MaterialTheme.shapes.small) {
            Box(contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.editor_add), style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
            }
        }
    }
    // A row showing fewer assets than its sources hold (the state's expandContent) ends with the "more" card, drilling down as the title does.
    // An audio section's row has its preview player (its items' preview controls).
    if (assetType == AssetType.Audio) AudioPreview { AppUiUtils.assetRow(assets, (state as ContentState).expandContent, onAsset, onLongClick, onDrillDown, assetType, currentComposer, 0) }
    else if (assetType != null) AppUiUtils.assetRow(assets, (state as ContentState).expandContent, onAsset, onLongClick, onDrillDown, assetType, currentComposer, 0)
}

/**
 * An asset's credits and licences (ShowAssetCredits; the first commit's view of them, ToolbarButtons.show
 * as ComposableHost calls it, whose body exists nowhere): the asset's label, then the asset's and its source's credits and
 * licences by name; one with a link opens it (Intent.ACTION_VIEW). Close dismisses them.
 */
@Composable
fun AssetCreditsView(credits: ShowAssetCredits, onDismiss: () -> Unit) {
    val context = LocalContext.current
    @Composable
    fun entry(label: Int, name: String?, uri: Uri?) = name?.let {
        TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, uri)) }, enabled = uri != null) {
            Text(stringResource(label, it), style = MaterialTheme.typography.bodySmall)
        }
    }
    Surface(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("AssetCredits"), color = MaterialTheme.colorScheme.surfaceVariant, shape = MaterialTheme.shapes.small) {
        Column(Modifier.padding(8.dp)) {
            Text(credits.assetLabel, style = MaterialTheme.typography.titleSmall)
            entry(R.string.library_credits, credits.assetCredits?.name, credits.assetCredits?.uri)
            entry(R.string.library_license, credits.assetLicense?.name, credits.assetLicense?.uri)
            entry(R.string.library_credits, credits.assetSourceCredits?.name, credits.assetSourceCredits?.uri)
            entry(R.string.library_license, credits.assetSourceLicense?.name, credits.assetSourceLicense?.uri)
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.library_credits_close)) }
        }
    }
}

/** The library's empty state: a search that matches nothing in the screen's sections. */
@Composable
private fun LibraryEmptyState() {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.icon_empty_state), null)
        Text(stringResource(R.string.library_empty), style = MaterialTheme.typography.bodyMedium)
    }
}
