package app.editor.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.lifecycle.viewmodel.compose.viewModel
import app.asset.loader.EffectChannel
import app.icons.placeholderIcon
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import app.library.model.WrappedAsset
import app.library.ui.LibraryCategory
import app.sheet.SheetHeader
import app.ui.ColorPickerPanel
import app.ui.SizeSpec
import app.upload.result.Toggle
import app.upload.result.UploadResult
import kotlinx.coroutines.runBlocking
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
// nowhere in the first commit: its events, items' loader, the selected item's icon, the adjustments
// and colour picker screens, and the sheet state's reading from the engine. Its items are the
// library's (WrappedAsset, none is null), in the first commit's row, CameraComponentsKt.LibraryCategoryList,
// from the library view model's state of the sheet's category. Written from EffectOptions' calls;
// the editor events they send are the first commit's (the replace events of app/effects2 and
// EngineActionHandler case 0), with an undo step where the first commit's handlers make one.

/** The engine's asset source an item comes from (none: null). */
val WrappedAsset?.source: AssetSourceType? get() = this?.let { item -> AssetSourceType.entries.firstOrNull { it.identifier == item.config.sourceId } }

/** The sheet's events, each sent to the editor as [editorEvent]. */
sealed class EffectEvent {
    abstract fun editorEvent(): UploadResult

    /** Hides the sheet, as back does. */
    data object OnClose : EffectEvent() {
        override fun editorEvent(): UploadResult = Toggle(true)
    }

    /** The item becomes the block's filter, effect or blur (none removes it); one undo step. */
    data class Select(val uiState: EffectUiState, val item: WrappedAsset?) : EffectEvent() {
        override fun editorEvent(): UploadResult = when (uiState.libraryCategory) {
            ShapeTokens.shapeSmall.value -> OnReplaceColorFilter(uiState.designBlock, item.source, item?.asset)
            // An effect's or a blur's asset names its kind in its meta (the first commit decodes it with the kind's serializer).
            ShapeTokens.shapeMedium.value -> OnReplaceFxEffect(uiState.designBlock, item?.asset?.let { SizeSpec.getMeta(it, "effectType") }?.let { EffectBase.serializer.find(it) as EffectBase? })
            else -> ReplaceBlurEffectAction(uiState.designBlock, item?.asset?.let { SizeSpec.getMeta(it, "blurType") }?.let { BlurBase.serializer.find(it) as BlurBase? })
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
 * colours, an effect or a blur by its kind (none, null, when nothing is).
 */
fun EffectUiState.isSelected(item: WrappedAsset): Boolean {
    val asset = item.asset
    val applied = appliedEffectId
    return when (item.source) {
        AssetSourceType.FILTER_LUT -> applied == SizeSpec.getUri(asset)
        AssetSourceType.FILTER_DUO_TONE -> applied == duotoneKey(SizeSpec.getMeta(asset, "darkColor")!!.parsedColor(), SizeSpec.getMeta(asset, "lightColor")!!.parsedColor())
        AssetSourceType.EFFECT -> applied != null && SizeSpec.getMeta(asset, "effectType") == applied
        AssetSourceType.BLUR -> applied != null && SizeSpec.getMeta(asset, "blurType") == applied
        else -> false
    }
}

fun EffectUiState.findSelected(items: List<WrappedAsset>): WrappedAsset? = items.firstOrNull { isSelected(it) }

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
 * Hands on the items of [libraryCategory] as the library view model holds them (its sections' assets,
 * which the row, LibraryCategoryList, fetches as it opens), matching [query] in their label when one
 * is given.
 */
@Composable
fun EffectItemsLoader(libraryCategory: LibraryCategory, query: String?, onItemsLoaded: (List<WrappedAsset>) -> Unit) {
    val library: EffectChannel = viewModel()
    val state = remember(libraryCategory) { library.loadCategory(libraryCategory).flow }.collectAsState()
    LaunchedEffect(state.value, query) {
        onItemsLoaded(state.value.items.filterIsInstance<ContentState>().flatMap { it.wrappedAssets.filterIsInstance<WrappedAsset>() }
            .filter { query == null || (it.asset.label ?: "").contains(query, ignoreCase = true) })
    }
}

/** The icon the row's selected item shows: its options open with a tap on it (a placeholder icon). */
@Composable
fun rememberOptionsIcon(): Painter = rememberVectorPainter(optionsIcon)

private val optionsIcon by lazy { placeholderIcon("Options") }

/** A duotone as the applied id names it: its dark, then its light colour. */
private fun duotoneKey(dark: RGBAColor, light: RGBAColor) = "DuotoneFilter:$dark:$light"

/** A meta colour (#AARRGGBB) as the engine keeps it, each channel scaled to 0..1 (as BlockActionLambda case 0 sets it). */
private fun String.parsedColor(): RGBAColor = android.graphics.Color.parseColor(this).let {
    RGBAColor(android.graphics.Color.red(it) / 255f, android.graphics.Color.green(it) / 255f, android.graphics.Color.blue(it) / 255f, android.graphics.Color.alpha(it) / 255f)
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
