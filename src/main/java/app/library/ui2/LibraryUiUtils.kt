package app.library.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector as VectorImage
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.net.Uri
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.asset.loader.AssetSourceLambda
import app.asset.loader.BooleanCallbackLambda
import app.asset.loader.EffectChannel
import app.asset.loader.MimeUploadLambda
import app.common.addPath
import app.library.model.WrappedAsset
import app.library.ui.AssetType
import app.library.ui.LibraryCategory
import app.source.AssetSource2
import app.ui.events.OnAddUri
import app.library.screen.SizeFactory
import app.library.ui.Sections
import app.state.CategoryState
import app.ui.buttons.ActionCallback
import app.ui.buttons.ClearFocusCoroutine
import app.ui.buttons.LabelText
import app.ui.buttons.TransitionSpec
import kotlinx.coroutines.CoroutineScope
import app.ui.events.LibraryEvent
import app.ui.events.OnSearchTextChange
import app.ui.video.LocalAudioPreview
import app.ui.video.VideoAssetItem
import ly.img.editor.R
import state.LibraryUiState

// Build piece: the members of LibraryUiUtils that the build's callers use (the library's add screen,
// LibraryScreen, the library screen's header, libraryHeader, and an asset of a row, AssetThumbnail; the undo and redo icons for
// the editor's toolbar contents, the book icon's cache for editor/ui3/BookIconLambda, the delete icon for
// canvas/menu/MenuIconLambda, its outlines written out); the whole class, with these members, is still in
// unbuilt/.
abstract class LibraryUiUtils {

	companion object {

		// Lazily built vector icons, cached after their first use.
		@JvmField
		var redoIconCache: VectorImage? = null

		@JvmField
		var undoIconCache: VectorImage? = null

		@JvmField
		var deleteIconCache: VectorImage? = null

		// MenuItemFactory's layer icon's build-once cache.
		@JvmField
		var layersOutlineIcon: VectorImage? = null

		// The book icon built by BookIconLambda (one of the whole class's unnamed caches).
		@JvmField
		var bookIcon: VectorImage? = null

		// Built on first read and cached in redoIconCache, the same way as addAudioIcon.
		@JvmStatic
		val redoIcon: VectorImage
			get() {
				val imageVectorBuilder = redoIconCache
				if (imageVectorBuilder != null) {
					return imageVectorBuilder
				}

				val img = VectorImage.Builder("Redo", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
				val fill = SolidColor(Color(4282991951L))
				val pathBuilder = PathBuilder().moveTo(9.9f, 19.0f)
				pathBuilder.curveTo(8.2833f, 19.0f, 6.896f, 18.475f, 5.738f, 17.425f)
				pathBuilder.curveTo(4.5793f, 16.375f, 4.0f, 15.0667f, 4.0f, 13.5f)
				pathBuilder.curveTo(4.0f, 11.9333f, 4.5793f, 10.625f, 5.738f, 9.575f)
				pathBuilder.curveTo(6.896f, 8.525f, 8.2833f, 8.0f, 9.9f, 8.0f)
				pathBuilder.horizontalLineTo(16.2f)
				pathBuilder.lineTo(13.6f, 5.4f)
				pathBuilder.lineTo(15.0f, 4.0f)
				pathBuilder.lineTo(20.0f, 9.0f)
				pathBuilder.lineTo(15.0f, 14.0f)
				pathBuilder.lineTo(13.6f, 12.6f)
				pathBuilder.lineTo(16.2f, 10.0f)
				pathBuilder.horizontalLineTo(9.9f)
				pathBuilder.curveTo(8.85f, 10.0f, 7.9377f, 10.3333f, 7.163f, 11.0f)
				pathBuilder.curveTo(6.3877f, 11.6667f, 6.0f, 12.5f, 6.0f, 13.5f)
				pathBuilder.curveTo(6.0f, 14.5f, 6.3877f, 15.3333f, 7.163f, 16.0f)
				pathBuilder.curveTo(7.9377f, 16.6667f, 8.85f, 17.0f, 9.9f, 17.0f)
				pathBuilder.horizontalLineTo(17.0f)
				pathBuilder.verticalLineTo(19.0f)
				pathBuilder.horizontalLineTo(9.9f)
				pathBuilder.close()
				addPath(img, pathBuilder.nodes, 0, fill, 0.0f, 0, 4.0f)
				val builtVector = img.build()
				redoIconCache = builtVector
				return builtVector
			}

		// Built on first read and cached in undoIconCache, the same way as addAudioIcon.
		@JvmStatic
		val undoIcon: VectorImage
			get() {
				val imageVectorBuilder = undoIconCache
				if (imageVectorBuilder != null) {
					return imageVectorBuilder
				}

				val img = VectorImage.Builder("Undo", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
				val fill = SolidColor(Color(4282991951L))
				val pathBuilder = PathBuilder().moveTo(14.1f, 19.0f).horizontalLineTo(7.0f).verticalLineTo(17.0f).horizontalLineTo(14.1f)
				pathBuilder.curveTo(15.15f, 17.0f, 16.0623f, 16.6667f, 16.837f, 16.0f)
				pathBuilder.curveTo(17.6123f, 15.3333f, 18.0f, 14.5f, 18.0f, 13.5f)
				pathBuilder.curveTo(18.0f, 12.5f, 17.6123f, 11.6667f, 16.837f, 11.0f)
				pathBuilder.curveTo(16.0623f, 10.3333f, 15.15f, 10.0f, 14.1f, 10.0f)
				pathBuilder.horizontalLineTo(7.8f)
				pathBuilder.lineTo(10.4f, 12.6f)
				pathBuilder.lineTo(9.0f, 14.0f)
				pathBuilder.lineTo(4.0f, 9.0f)
				pathBuilder.lineTo(9.0f, 4.0f)
				pathBuilder.lineTo(10.4f, 5.4f)
				pathBuilder.lineTo(7.8f, 8.0f)
				pathBuilder.horizontalLineTo(14.1f)
				pathBuilder.curveTo(15.7167f, 8.0f, 17.1043f, 8.525f, 18.263f, 9.575f)
				pathBuilder.curveTo(19.421f, 10.625f, 20.0f, 11.9333f, 20.0f, 13.5f)
				pathBuilder.curveTo(20.0f, 15.0667f, 19.421f, 16.375f, 18.263f, 17.425f)
				pathBuilder.curveTo(17.1043f, 18.475f, 15.7167f, 19.0f, 14.1f, 19.0f)
				pathBuilder.close()
				addPath(img, pathBuilder.nodes, 0, fill, 0.0f, 0, 4.0f)
				val builtVector = img.build()
				undoIconCache = builtVector
				return builtVector
			}

		// Built on first read and cached in deleteIconCache, the same way as addAudioIcon.
		@JvmStatic
		val deleteIcon: VectorImage
			get() {
				val imageVectorBuilder = deleteIconCache
				if (imageVectorBuilder != null) {
					return imageVectorBuilder
				}

				val img = VectorImage.Builder("Delete", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
				val fill = SolidColor(Color(4282991951L))
				val pathBuilder = PathBuilder().moveTo(15.0f, 3.0f).verticalLineTo(4.0f).horizontalLineTo(20.0f).verticalLineTo(6.0f)
				pathBuilder.horizontalLineTo(19.0f)
				pathBuilder.verticalLineTo(19.0f)
				pathBuilder.curveTo(19.0f, 20.1f, 18.1f, 21.0f, 17.0f, 21.0f)
				pathBuilder.horizontalLineTo(7.0f)
				pathBuilder.curveTo(5.9f, 21.0f, 5.0f, 20.1f, 5.0f, 19.0f)
				pathBuilder.verticalLineTo(6.0f).horizontalLineTo(4.0f).verticalLineTo(4.0f).horizontalLineTo(9.0f)
				pathBuilder.verticalLineTo(3.0f)
				pathBuilder.horizontalLineTo(15.0f)
				pathBuilder.close()
				pathBuilder.moveTo(7.0f, 19.0f)
				pathBuilder.horizontalLineTo(17.0f)
				pathBuilder.verticalLineTo(6.0f)
				pathBuilder.horizontalLineTo(7.0f)
				pathBuilder.verticalLineTo(19.0f)
				pathBuilder.close()
				pathBuilder.moveTo(9.0f, 8.0f)
				pathBuilder.horizontalLineTo(11.0f)
				pathBuilder.verticalLineTo(17.0f)
				pathBuilder.horizontalLineTo(9.0f)
				pathBuilder.verticalLineTo(8.0f)
				pathBuilder.close()
				pathBuilder.moveTo(15.0f, 8.0f)
				pathBuilder.horizontalLineTo(13.0f)
				pathBuilder.verticalLineTo(17.0f)
				pathBuilder.horizontalLineTo(15.0f)
				pathBuilder.verticalLineTo(8.0f)
				pathBuilder.close()
				addPath(img, pathBuilder.nodes, 1, fill, 0.0f, 0, 4.0f)
				val builtVector = img.build()
				deleteIconCache = builtVector
				return builtVector
			}

		// Placeholder for the video dock's audio button (ToolLambdas kind 4); the drawing stays in the
		// whole (unbuilt/).
		private val addAudioPlaceholder by lazy { app.icons.placeholderIcon("Addaudio") }

		@JvmStatic
		fun getAddAudioIcon(): VectorImage = addAudioPlaceholder

		/**
		 * The library screen's header (the whole's libraryHeader, CommonUtils.LibraryScreen's first row):
		 * the back button ([onBack]), then, animated in and out (TransitionSpec.AnimatedContentSpec), the
		 * screen's title and the search button (ActionCallback kind 0: OnEnterSearchMode, on) or, in
		 * search mode, the search field (focused as it comes in, ClearFocusCoroutine; its focus calls
		 * [onSearchFocus]; its label LabelText, its changes OnSearchTextChange to [onLibraryEvent]) with
		 * its close button (ActionCallback kind 3: OnEnterSearchMode, off).
		 */
		@Suppress("UNCHECKED_CAST")
		@Composable
		@JvmStatic
		fun libraryHeader(uiState: LibraryUiState, onLibraryEvent: (LibraryEvent) -> Unit, onBack: () -> Unit, onSearchFocus: () -> Unit) {
			val screen = uiState.screen
			val titleRes = (screen.content as Sections).titleRes
			val header = CategoryState(uiState.category, titleRes, false)
			Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
				IconButton(onClick = onBack) {
					Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.editor_icon_back))
				}
				AnimatedContent(
					uiState.searchState, Modifier.weight(1f),
					transitionSpec = TransitionSpec.AnimatedContentSpec as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform,
					label = "SearchAnimation",
				) { searching ->
					if (searching) {
						val focus = remember { FocusRequester() }
						OutlinedTextField(
							value = uiState.searchText,
							onValueChange = { onLibraryEvent(OnSearchTextChange(it, screen, true)) },
							label = { LabelText(CategoryState(screen, titleRes, false), 0).invoke(currentComposer, 0) },
							trailingIcon = {
								IconButton(onClick = ActionCallback(3, header, onLibraryEvent) as () -> Unit) {
									Icon(Icons.Filled.Close, stringResource(R.string.editor_icon_close))
								}
							},
							singleLine = true,
							modifier = Modifier.fillMaxWidth().focusRequester(focus)
								.onFocusChanged { if (it.isFocused) onSearchFocus() }.testTag("LibrarySearch"),
						)
						LaunchedEffect(focus, ClearFocusCoroutine(focus, null) as suspend CoroutineScope.() -> Unit)
					} else {
						Row(verticalAlignment = Alignment.CenterVertically) {
							Text(stringResource(titleRes), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
							IconButton(onClick = ActionCallback(0, header, onLibraryEvent) as () -> Unit) {
								Icon(Icons.Filled.Search, stringResource(R.string.library_search))
							}
						}
					}
				}
			}
		}
		/**
		 * The library's add screen for a category (AssetPanelContent is its restart lambda; under no name
		 * in the first commit's files, written from its caller, the editor's sheet, and from its twin for
		 * replacing, UiHelpers.LibraryCategoryScreen): the library's content for the category
		 * (SizeFactory.LibraryContent), where a tapped asset is added (AssetSourceLambda variant 0:
		 * OnAddAsset, to the background track when [addToBackgroundTrack]) and a picked file too
		 * (OnAddUri); an upload source's picker gets [launchGetContent] with no block (MimeUploadLambda),
		 * the camera [launchCamera] with no result handler (BooleanCallbackLambda variant 1).
		 */
		@Suppress("UNCHECKED_CAST")
		@Composable
		@JvmStatic
		fun LibraryScreen(
			libraryCategory: LibraryCategory,
			addToBackgroundTrack: Boolean,
			onClose: () -> Unit,
			onCloseAssetDetails: () -> Unit,
			onSearchFocus: () -> Unit,
			showAnyComposable: (Any) -> Unit,
			launchGetContent: Function3<String, AssetSource2, Any?, Unit>,
			launchCamera: Function2<Boolean, Any?, Unit>,
		) {
			val library = viewModel<EffectChannel>()
			val onUriPick = remember(library, addToBackgroundTrack) {
				{ source: AssetSource2, uri: Uri -> library.send(OnAddUri(source, uri, addToBackgroundTrack)) }
			}
			val onGetContent = remember(launchGetContent) { MimeUploadLambda(launchGetContent, 1) as (String, AssetSource2) -> Unit }
			val onLaunchCamera = remember(launchCamera) { BooleanCallbackLambda(launchCamera, 1) as (Boolean) -> Unit }
			SizeFactory.LibraryContent(
				libraryCategory, AssetSourceLambda(library, addToBackgroundTrack, onClose) as (app.library.model.WrappedAsset) -> Unit, onUriPick, onClose,
				onCloseAssetDetails, onSearchFocus, showAnyComposable, onGetContent, onLaunchCamera,
			)
		}
		/**
		 * An asset of a library row (ItemListContent's item; under no name in the first commit, written
		 * from its caller): a tap hands it to [onAssetClick], a long click to [onAssetLongClick]. It
		 * shows the asset's thumbnail through Coil: its meta "thumbUri", else its "uri", as the first commit's
		 * SelectableAssetContent picks it (the source's {{base_url}} already resolved by AssetManifestParser). The
		 * asset's label (its id without one) shows in its place until the image is loaded, and stays
		 * where there is no thumbnail or it fails.
		 */
		@OptIn(ExperimentalFoundationApi::class)
		@Composable
		@JvmStatic
		fun AssetThumbnail(wrappedAsset: WrappedAsset, assetType: AssetType, onAssetClick: (WrappedAsset) -> Unit, onAssetLongClick: (WrappedAsset) -> Unit) {
			// An audio asset of an audio section is its preview item, as renderAssetContent hands audio on.
			val preview = LocalAudioPreview.current
			if (assetType == AssetType.Audio && preview != null) return VideoAssetItem(wrappedAsset, preview.first, preview.second, onAssetClick, onAssetLongClick)
			val label = wrappedAsset.asset.label ?: wrappedAsset.asset.id
			val thumbUri = wrappedAsset.asset.meta?.let { it["thumbUri"] ?: it["uri"] }
			var loaded by remember(thumbUri) { mutableStateOf(false) }
			Surface(
				Modifier.size(80.dp).combinedClickable(onLongClick = { onAssetLongClick(wrappedAsset) }) { onAssetClick(wrappedAsset) },
				color = MaterialTheme.colorScheme.surfaceVariant, shape = MaterialTheme.shapes.small,
			) {
				Box(contentAlignment = Alignment.Center) {
					// The label stays the tile's text (what a screen reader says of it), drawn only while no image shows.
					Text(label, Modifier.alpha(if (loaded) 0f else 1f), style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
					if (thumbUri != null) {
						AsyncImage(
							model = thumbUri, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit,
							onState = { loaded = it is AsyncImagePainter.State.Success },
						)
					}
				}
			}
		}
	
		/**
		 * A colour swatch: a circle of [color] (a packed Color), clickable while [enabled] when
		 * [onClick] is given. Not in the first commit: its callers (app/effects/EffectCardContent,
		 * a colour adjustment's card, and the restart lambda ui/compose2/ActionLambda mode 0) name
		 * it and pass these four arguments; it exists nowhere, so written from them.
		 */
		@JvmStatic
		@Composable
		fun ColoredProgress(color: Long, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: (() -> Unit)?) {
			val click = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier
			Box(modifier.size(32.dp).clip(CircleShape).background(Color(color.toULong())).border(1.dp, MaterialTheme.colorScheme.outline, CircleShape).then(click))
		}
	}
}
