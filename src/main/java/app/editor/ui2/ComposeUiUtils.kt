@file:JvmName("ComposeUiUtils")

package app.editor.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import app.camera.ui3.LibraryCategoryList
import app.effects.EffectUiState
import app.library.model.WrappedAsset
import app.fonts.FontData
import app.sheet.SheetHeader
import java.io.File
import ly.img.editor.base.dock.options.effect.ScreenState
import ui.AdjustmentState
import ui.AdjustmentType
import ui.ColorValue

// A piece of ComposeUiUtils (the whole is in unbuilt/app/editor/ui2/ComposeUiUtils.kt): the font row's
// font family, which the first commit calls under this name but does not hold; written from its caller
// (PropertyItemContent), with the style bridge Java needs; and the first commit's EffectOptions, the
// effect, filter and blur sheets (its parts that exist nowhere are in EffectOptionsParts.kt; the sheet
// header takes the two arguments the build's SheetHeader has, an adjustment's type is ui.AdjustmentType
// and a colour value ui.ColorValue; its items are the library's WrappedAssets, and its row is the first
// commit's LibraryCategoryList, which its EffectItemsGrid names: a tap on the selected item opens its options).

/**
 * The font family that draws [fontData]'s name in its own font: the font's file where its uri is a
 * file (an app asset under file:///android_asset/), else null (the style's family).
 */
@Composable
fun rememberImageSource(fontData: FontData): FontFamily? {
    val assets = LocalContext.current.assets
    return remember(fontData) {
        val path = fontData.uri.path
        val style = if (fontData.style == ly.img.engine.FontStyle.ITALIC) FontStyle.Italic else FontStyle.Normal
        when {
            fontData.uri.scheme != "file" || path == null -> null
            path.startsWith("/android_asset/") -> FontFamily(Font(path.removePrefix("/android_asset/"), assets, fontData.weight, style))
            else -> FontFamily(Font(File(path), fontData.weight, style))
        }
    }
}

fun contentScaleFor(assetType: app.library.ui.AssetType): androidx.compose.ui.layout.ContentScale {
    return when (assetType.ordinal) {
        // Ordinal-based: adding or reordering AssetType constants silently changes which types are
        // cropped.
        0, 2, 3, 8, 9, 10 -> androidx.compose.ui.layout.ContentScale.Crop
        else -> androidx.compose.ui.layout.ContentScale.Fit
    }
}

/** [style] with [fontFamily] (TextStyle.copy, whose compiled name Java cannot spell). */
fun withFontFamily(style: TextStyle, fontFamily: FontFamily?): TextStyle = style.copy(fontFamily = fontFamily)

/** The x of the offset a drag keeps in [state] (OffsetFactory.packOffset's), for VolumeControlLambda's drag. */
fun readProgress(state: androidx.compose.runtime.MutableState<*>): Float = (state.value as androidx.compose.ui.geometry.Offset).x

@Composable
fun EffectOptions(
    uiState: EffectUiState,
    onColorPickerActiveChanged: (Boolean) -> Unit,
    onEvent: (EffectEvent) -> Unit,
) {
    val listState = rememberLazyListState()
    var screenState by remember { mutableStateOf<ScreenState>(ScreenState.Default) }
    val items = remember { mutableStateOf(emptyList<WrappedAsset>()) }
    val selectedItem = remember { mutableStateOf<WrappedAsset?>(null) }
    val onItemsLoaded: (List<WrappedAsset>) -> Unit = remember(items) { { items.value = it } }
    EffectItemsLoader(uiState.libraryCategory, null, onItemsLoaded)
    // Re-resolves the highlighted item whenever the loaded list or the selected key changes. It
    // stays null until items arrive.
    LaunchedEffect(items.value, uiState.selectedKey) {
        selectedItem.value = uiState.findSelected(items.value)
    }
    Column(Modifier) {
        val screen = screenState
        val titleRes = uiState.titleRes
        if (screen == ScreenState.Default) {
            val title = stringResource(titleRes)
            val onClose = remember(onEvent) { { onEvent(EffectEvent.OnClose) } }
            SheetHeader(title, onClose)
            val optionsIcon = rememberOptionsIcon()
            LibraryCategoryList(
                modifier = Modifier.fillMaxWidth(),
                selectedAsset = selectedItem.value,
                libraryCategory = uiState.libraryCategory,
                listState = listState,
                onAssetSelected = { item -> onEvent(EffectEvent.Select(uiState, item)) },
                selectedIcon = { optionsIcon },
                onAssetReselected = { screenState = ScreenState.Adjustments },
                onAssetLongClick = {},
            )
        } else if (screen is ScreenState.Adjustments) {
            // Falls back to the sheet title when nothing is selected or the asset has no label.
            val label = selectedItem.value?.asset?.label ?: stringResource(titleRes)
            val onBack = remember(screenState) { { screenState = ScreenState.Default } }
            val onColorPickerClick: (AdjustmentType) -> Unit = remember(onColorPickerActiveChanged, screenState) {
                { type ->
                    onColorPickerActiveChanged(true)
                    screenState = ScreenState.ColorPicker(type)
                }
            }
            AdjustmentsSheet(onBack, onEvent, onColorPickerClick, label, uiState.adjustments)
        } else if (screen is ScreenState.ColorPicker) {
            val colorPicker = screenState as ScreenState.ColorPicker
            val adjustment = uiState.adjustments.firstOrNull { (it as AdjustmentState).type == colorPicker.type } as AdjustmentState?
            // If the adjustment is not in uiState.adjustments, the color picker screen renders
            // nothing.
            if (adjustment != null) {
                // Throws ClassCastException unless the adjustment picked for the color picker
                // holds a Color value.
                val value = adjustment.value as ColorValue
                val title = stringResource(colorPicker.type.labelRes)
                val onBack = remember(onColorPickerActiveChanged, screenState) {
                    {
                        onColorPickerActiveChanged(false)
                        screenState = ScreenState.Adjustments
                    }
                }
                val onColorChange: (Color) -> Unit = remember(onEvent, colorPicker) {
                    { color -> onEvent(EffectEvent.SetColor(colorPicker.type, color)) }
                }
                ColorPickerSheet(Color(value.value.toULong()), title, false, onBack, onColorChange, onEvent)
            }
        }
    }
}

/** The float a timeline clip's drag state holds (its width or start, in the time scale's pixels). */
fun floatOf(state: androidx.compose.runtime.MutableState<*>): Float = (state.value as Number).toFloat()

/** The float a timeline clip's progress state holds (its start, in the time scale's pixels). */
fun progress(state: androidx.compose.runtime.MutableState<*>): Float = (state.value as Number).toFloat()
