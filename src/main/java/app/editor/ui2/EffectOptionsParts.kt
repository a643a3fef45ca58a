package app.editor.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import adjustment.ValueUpdateLambda
import app.asset.AssetSourceType
import app.asset.BlurBase
import app.asset.EffectBase
import app.asset.EffectKind
import app.asset.Engine
import app.asset.KindSets
import app.asset.loader.ShapeTokens
import app.editor.state.OnChangeEffectSettings
import app.editor.state.OnConfirmCrop
import app.editor.state.OnReplaceColorFilter
import app.editor.state.OnReplaceFxEffect
import app.editor.state.ReplaceBlurEffectAction
import app.editor.util.Constraints
import app.effects.EffectCardContent
import app.effects.EffectUiState
import app.engine.nativecalls.getBoolean
import app.library.assets.AssetConfig
import app.library.model.WrappedAsset
import app.library.ui.AssetType
import app.library.ui.LibraryCategory
import app.library.ui2.LibraryUiUtils
import app.library.ui.Section
import app.library.ui.Sections
import app.sheet.SheetHeader
import app.state2.StateSources
import app.ui.ColorPickerPanel
import app.ui.SizeSpec
import app.upload.result.Toggle
import app.upload.result.UploadResult
import kotlinx.coroutines.runBlocking
import ly.img.editor.R
import ly.img.engine.Asset
import ly.img.engine.FindAssetsQuery
import ly.img.engine.RGBAColor
import ui.AdjustmentState
import ui.AdjustmentType
import ui.ColorDefault
import ui.ColorValue
import ui.ComposeHelpers
import ui.EffectCategory
import ui.FloatRangeDefault
import ui.FloatValue
import ui.IntRangeDefault
import ui.IntValue

// The parts of the effect, filter and blur sheets' EffectOptions (ComposeUiUtils.kt) that exist
// nowhere in the first commit: its events, items, items' loader and grid, the adjustments and colour
// picker screens, and the sheet state's reading from the engine. Written from EffectOptions' calls;
// the editor events they send are the first commit's (the replace events of app/effects2 and
// EngineActionHandler case 0), with an undo step where the first commit's handlers make one.

/** An entry of the sheet: an asset of the category's sources, or none ([asset] null). */
data class EffectItem(val key: String, val asset: Asset?, val source: AssetSourceType?)

/** The sheet's events, each sent to the editor as [editorEvent]. */
sealed class EffectEvent {
    abstract fun editorEvent(): UploadResult

    /** Hides the sheet, as back does. */
    data object OnClose : EffectEvent() {
        override fun editorEvent(): UploadResult = Toggle(true)
    }

    /** The item becomes the block's filter, effect or blur (none removes it); one undo step. */
    data class Select(val uiState: EffectUiState, val item: EffectItem) : EffectEvent() {
        override fun editorEvent(): UploadResult = when (uiState.libraryCategory) {
            ShapeTokens.shapeSmall.value -> OnReplaceColorFilter(uiState.designBlock, item.source, item.asset)
            // An effect's or a blur's asset names its kind in its meta (the first commit decodes it with the kind's serializer).
            ShapeTokens.shapeMedium.value -> OnReplaceFxEffect(uiState.designBlock, item.asset?.let { SizeSpec.getMeta(it, "effectType") }?.let { EffectBase.serializer.find(it) as EffectBase? })
            else -> ReplaceBlurEffectAction(uiState.designBlock, item.asset?.let { SizeSpec.getMeta(it, "blurType") }?.let { BlurBase.serializer.find(it) as BlurBase? })
        }
    }

    /** A parameter's new value (a slider's move). */
    data class SetValue(val type: AdjustmentType, val value: ui.UiState) : EffectEvent() {
        override fun editorEvent(): UploadResult = OnChangeEffectSettings(type, value)
    }

    /** A slider's move ended: one undo step, as the adjustments sheet's sliders make. */
    data object OnValueChangeFinished : EffectEvent() {
        override fun editorEvent(): UploadResult = OnConfirmCrop.INSTANCE
    }

    /** A colour parameter's new colour (the colour picker's move). */
    data class SetColor(val type: AdjustmentType, val color: Color) : EffectEvent() {
        override fun editorEvent(): UploadResult = OnChangeEffectSettings(type, ColorValue(color.value.toLong()))
    }
}

/** The sheet's title: the category's label. */
val EffectUiState.titleRes: Int get() = labelResId

/** What the engine keeps of the block's applied filter, effect or blur. */
val EffectUiState.selectedKey: String? get() = appliedEffectId

/**
 * Whether [item] is the applied one, by its source as the first commit's selection
 * (app/effects/EffectAssetSelector, not in the build) tells: a LUT by its file, a duotone by its
 * colours, an effect or a blur by its kind; none when nothing is applied.
 */
fun EffectUiState.isSelected(item: EffectItem): Boolean {
    val asset = item.asset
    val applied = appliedEffectId
    return when (item.source) {
        AssetSourceType.FILTER_LUT -> applied == SizeSpec.getUri(asset!!)
        AssetSourceType.FILTER_DUO_TONE -> applied == duotoneKey(SizeSpec.getMeta(asset!!, "darkColor")!!.parsedColor(), SizeSpec.getMeta(asset, "lightColor")!!.parsedColor())
        AssetSourceType.EFFECT -> applied != null && SizeSpec.getMeta(asset!!, "effectType") == applied
        AssetSourceType.BLUR -> applied != null && SizeSpec.getMeta(asset!!, "blurType") == applied
        else -> applied == null && asset == null
    }
}

fun EffectUiState.findSelected(items: List<EffectItem>): EffectItem? = items.firstOrNull { isSelected(it) }

/** The sheet state of [designBlock] in [category] (ShapeTokens' filter, effect or blur category), read from the engine. */
fun effectUiState(designBlock: Int, engine: Engine, category: LibraryCategory): EffectUiState {
    val blocks = engine.block
    var applied: String? = null
    var target: Int? = null
    var kind: app.asset.UriConstant? = null
    when (category) {
        ShapeTokens.shapeSmall.value -> {
            val lut = app.editor.ui2.ComposeUtils.findEffectOfType(blocks, designBlock, EffectKind.lutFilter)
            val duotone = app.editor.ui2.ComposeUtils.findEffectOfType(blocks, designBlock, EffectKind.duotoneFilter)
            if (lut != null) {
                target = lut; kind = EffectKind.lutFilter
                applied = blocks.getStringProperty(lut, "//ly.img.ubq/effect/lut_filter/lutFileURI")
            } else if (duotone != null) {
                target = duotone; kind = EffectKind.duotoneFilter
                val color = { name: String -> blocks.getColor(duotone, "//ly.img.ubq/effect/duotone_filter/$name") as RGBAColor }
                applied = duotoneKey(color("darkColor"), color("lightColor"))
            }
        }
        ShapeTokens.shapeMedium.value -> {
            target = blocks.getListOption(designBlock).firstOrNull { effect ->
                KindSets.effectKinds.any { it.uri == blocks.getString(effect) && Constraints.effectCategory(it) == EffectCategory.FxEffect }
            }
            if (target != null) {
                applied = blocks.getString(target)
                kind = KindSets.effectKinds.first { it.uri == applied }
            }
        }
        else -> {
            val blur = blocks.getIntOption(designBlock)
            if (blur != -1 && runBlocking { getBoolean(blocks, blocks, designBlock, "blur/enabled") }) {
                target = blur
                applied = blocks.getString(blur)
                kind = KindSets.blurKinds.firstOrNull { it.uri == applied }
            }
        }
    }
    val adjustments = AdjustmentType.entries.filter { kind != null && it.kind === kind }.map { type ->
        AdjustmentState(type, when (type.spec) {
            is IntRangeDefault -> IntValue(blocks.getIntProperty(target!!, type.property))
            is ColorDefault -> (blocks.getColor(target!!, type.property) as RGBAColor).let { ColorValue(Color(it.r, it.g, it.b, it.a).value.toLong()) }
            else -> FloatValue(blocks.getFloatProperty(target!!, type.property))
        })
    }
    return EffectUiState(engine, designBlock, applied, category, adjustments)
}

/** The category of the effect sheet that [type] opens: effect, filter or blur. */
fun effectCategory(type: Any?): LibraryCategory = when (type) {
    is intents.OpenFilterPanelIntent -> ShapeTokens.shapeSmall.value
    is intents.OpenEffectPanelIntent -> ShapeTokens.shapeMedium.value
    else -> ShapeTokens.shapeLarge.value
} as LibraryCategory

/**
 * Loads the items of [libraryCategory]: none, then the assets of its sections' sources (those the
 * engine has), matching [query] in their label when one is given.
 */
@Composable
fun EffectItemsLoader(libraryCategory: LibraryCategory, query: String?, onItemsLoaded: (List<EffectItem>) -> Unit) {
    val engine = StateSources.LOCAL.current.state.engine
    LaunchedEffect(libraryCategory, query) {
        val sources = engine.asset.findAllSources()
        val items = ((libraryCategory.content as Sections).sections as List<*>).flatMap { (it as Section).sourceTypes as List<*> }
            .map { (it as AssetConfig).sourceId }.filter { it in sources }.flatMap { sourceId ->
                val source = AssetSourceType.entries.firstOrNull { it.identifier == sourceId }
                engine.asset.findAssets(sourceId, FindAssetsQuery(100, 0)).assets
                    .filter { query == null || (it.label ?: "").contains(query, ignoreCase = true) }
                    .map { EffectItem(it.id, it, source) }
            }
        onItemsLoaded(listOf(EffectItem("", null, null)) + items)
    }
}

/** A duotone as the applied id names it: its dark, then its light colour. */
private fun duotoneKey(dark: RGBAColor, light: RGBAColor) = "DuotoneFilter:$dark:$light"

/** A meta colour (#AARRGGBB) as the engine keeps it, each channel scaled to 0..1 (as BlockActionLambda case 0 sets it). */
private fun String.parsedColor(): RGBAColor = android.graphics.Color.parseColor(this).let {
    RGBAColor(android.graphics.Color.red(it) / 255f, android.graphics.Color.green(it) / 255f, android.graphics.Color.blue(it) / 255f, android.graphics.Color.alpha(it) / 255f)
}

/** The items in a row, the applied one framed, and the options button of the applied one. */
@Composable
fun EffectItemsGrid(
    modifier: Modifier,
    selectedItem: EffectItem?,
    libraryCategory: LibraryCategory,
    listState: LazyListState,
    isSelected: (EffectItem) -> Boolean,
    onSelect: (EffectItem) -> Unit,
    onOptionsClick: () -> Unit,
    itemKey: (EffectItem) -> Any,
) {
    val items = remember { androidx.compose.runtime.mutableStateOf(emptyList<EffectItem>()) }
    EffectItemsLoader(libraryCategory, null) { items.value = it }
    Column(modifier) {
        LazyRow(state = listState) {
            items(items.value, key = itemKey) { item ->
                val selected = isSelected(item)
                val shape = RoundedCornerShape(8.dp)
                val frame = if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier
                Box(Modifier.padding(4.dp).then(frame).padding(2.dp), contentAlignment = Alignment.Center) {
                    val asset = item.asset
                    // An asset shows as the library's tiles do (its thumbnail, its label until it loads); none as its label.
                    if (asset != null) {
                        LibraryUiUtils.AssetThumbnail(WrappedAsset(asset, AssetConfig(item.source?.identifier ?: ""), AssetType.Image), AssetType.Image, { onSelect(item) }, {})
                    } else {
                        Box(Modifier.size(80.dp).clickable { onSelect(item) }, contentAlignment = Alignment.Center) {
                            Text(stringResource(R.string.ly_img_editor_sheet_none))
                        }
                    }
                }
            }
        }
        if (selectedItem?.asset != null) {
            TextButton(onOptionsClick) { Text(stringResource(R.string.ly_img_editor_effect_options)) }
        }
    }
}

/** The selected item's parameters: a slider each, a colour card opening its picker. */
@Composable
fun AdjustmentsSheet(
    onBack: () -> Unit,
    onEvent: (EffectEvent) -> Unit,
    onColorPickerClick: (AdjustmentType) -> Unit,
    label: String,
    adjustments: List<*>,
) {
    Column {
        SheetHeader(label, onBack)
        Column(Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            for (entry in adjustments) {
                val adjustment = entry as AdjustmentState
                val type = adjustment.type
                val send: (Any?) -> Unit = { onEvent(EffectEvent.SetValue(type, (it as OnChangeEffectSettings).value)) }
                val onFinish = remember(onEvent) { { onEvent(EffectEvent.OnValueChangeFinished) } }
                when (val value = adjustment.value) {
                    is FloatValue -> {
                        val spec = type.spec as FloatRangeDefault
                        @Suppress("UNCHECKED_CAST")
                        val range = spec.range as ClosedFloatingPointRange<Float>
                        ComposeHelpers.renderSlider(type.labelRes, value.value, ValueUpdateLambda(send, type, 0), onFinish, range, 0, currentComposer, 0, 32)
                    }
                    is IntValue -> {
                        val spec = type.spec as IntRangeDefault
                        val range = spec.range.first.toFloat()..spec.range.last.toFloat()
                        ComposeHelpers.renderSlider(type.labelRes, value.value.toFloat(), ValueUpdateLambda(send, type, 2), onFinish, range,
                            spec.range.last - spec.range.first - 1, currentComposer, 0, 32)
                    }
                    // The first commit's colour card (app/effects/EffectCardContent): the label and a swatch.
                    is ColorValue -> Card(onClick = { onColorPickerClick(type) }) { EffectCardContent(type, value.value).invoke(this, currentComposer, 0) }
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * A colour adjustment's picker: its header (back to the adjustments) and the first commit's colour
 * picker (app/ui/ColorPickerPanel.kt), whose finish is an undo step as the slider's is.
 */
@Composable
fun ColorPickerSheet(
    color: Color,
    title: String,
    showOpacity: Boolean,
    onBack: () -> Unit,
    onColorChange: (Color) -> Unit,
    onEvent: (EffectEvent) -> Unit,
) {
    Column {
        SheetHeader(title, onBack)
        ColorPickerPanel(color.value.toLong(), showOpacity, onColorChange, { onEvent(EffectEvent.OnValueChangeFinished) }, Modifier.fillMaxWidth())
    }
}
