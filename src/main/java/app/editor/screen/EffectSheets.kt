package app.editor.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.asset.AssetSourceType
import app.asset.BlurBase
import ui.EffectCategory
import app.asset.KindSets
import app.asset.UriConstant
import app.editor.state.EditorViewModel
import app.editor.state.OnCropRotate
import app.editor.state.OnFlipCrop
import app.editor.state.OnReplaceColorFilter
import app.editor.state.OnReplaceFxEffect
import app.editor.state.OnResetCrop
import app.editor.state.ReplaceBlurEffectAction
import app.editor.util.Constraints
import app.ruler.AngleUpdateHandler
import app.ruler.PropertyState
import app.ruler.UiState
import app.sheet.BlurCard
import app.ui.option.ItemWithDesignBlock
import app.upload.result.UploadResult
import intents.OpenFilterPanelIntent
import ly.img.editor.R
import ly.img.engine.Asset
import ly.img.engine.FindAssetsQuery

/*
 * The insides of the effect, filter, blur and crop sheets (written: the first commit's sheet
 * composables are not in the build: EffectOptionsScreen in app/editor/ui2/ComposeUiUtils.kt waits on
 * EffectUiState, the crop sheet on EditorUiKt.pageActionsBar; the adjustments sheet is the first
 * commit's AdjustmentsContent, adjustment/EditorComposables.kt). Each sends the first commit's events
 * to the view model; the crop sheet's straighten is the first commit's ruler (Constraints.Ruler).
 */

/** The effect, filter and blur sheets: "none" first, then one item per kind or filter asset. */
@Composable
internal fun EffectSheet(item: ItemWithDesignBlock, viewModel: EditorViewModel) {
    val block = item.designBlock
    val items: List<Pair<String, UriConstant?>>
    val pick: (Any?) -> UploadResult
    when (item.type) {
        is BlurCard -> {
            items = KindSets.blurKinds.map { it.uri.substringAfterLast('/') to it }
            pick = { ReplaceBlurEffectAction(block, it as BlurBase?) }
        }
        is OpenFilterPanelIntent -> {
            FilterSheet(block, viewModel)
            return
        }
        else -> {
            items = KindSets.effectKinds.filter { Constraints.effectCategory(it) == EffectCategory.FxEffect }
                .map { it.uri.substringAfterLast('/') to it }
            pick = { OnReplaceFxEffect(block, it as app.asset.EffectBase?) }
        }
    }
    ItemList(listOf(stringResource(R.string.ly_img_editor_sheet_none) to null) + items) { viewModel.send(pick(it)) }
}

/** The filters are the LUT and duotone assets of the engine's sources of those names, if any. */
@Composable
private fun FilterSheet(block: Int, viewModel: EditorViewModel) {
    var assets by remember { mutableStateOf(emptyList<Pair<AssetSourceType, Asset>>()) }
    LaunchedEffect(block) {
        val engine = viewModel.engine
        val sources = engine.asset.findAllSources()
        assets = listOf(AssetSourceType.FILTER_LUT, AssetSourceType.FILTER_DUO_TONE).filter { it.identifier in sources }
            .flatMap { type -> engine.asset.findAssets(type.identifier, FindAssetsQuery(100, 0)).assets.map { type to it } }
    }
    val items = listOf(stringResource(R.string.ly_img_editor_sheet_none) to null) + assets.map { (it.second.label ?: it.second.id) to it }
    ItemList(items) {
        @Suppress("UNCHECKED_CAST")
        val picked = it as Pair<AssetSourceType, Asset>?
        viewModel.send(OnReplaceColorFilter(block, picked?.first, picked?.second))
    }
}

@Composable
private fun <T> ItemList(items: List<Pair<String, T>>, onPick: (T) -> Unit) {
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        for ((label, value) in items) TextButton({ onPick(value) }) { Text(label) }
    }
}

/** Rotate, flip and reset, and the straighten slider (-45..45) the ruler stands for. */
@Composable
internal fun CropSheet(item: PropertyState, viewModel: EditorViewModel) {
    val state = item.cropState
    val send: (Any?) -> Unit = { viewModel.send(it as UploadResult) }
    Column(Modifier.padding(16.dp)) {
        val label = stringResource(R.string.ly_img_editor_crop_straighten)
        val onAngle = remember(state) { AngleUpdateHandler(send, state) }
        val onAngleFinished = remember(state) { AngleUpdateHandler(state, send) }
        // A tick a degree, 8dp apart, a major tick every 10 degrees; the drag may reach both ends.
        val colors = MaterialTheme.colorScheme
        Constraints.Ruler(state.straightenAngle, -45f..45f, onAngle, Modifier.height(64.dp).semantics { contentDescription = label },
            UiState.RangeInclusiveInclusive, 0f, onAngleFinished, 1f, 12f, 8f, 1, 10, 24f, colors.primary.value.toLong(),
            colors.onSurfaceVariant.value.toLong(), colors.primary.value.toLong(), colors.primary.copy(alpha = 0.6f).value.toLong(),
            colors.onSurface.value.toLong(), colors.onSurfaceVariant.value.toLong(), currentComposer, 0, 0, 0)
        Row {
            TextButton({ send(OnCropRotate(state.cropScaleRatio)) }) { Text(stringResource(R.string.ly_img_editor_crop_rotate)) }
            TextButton({ send(OnFlipCrop) }) { Text(stringResource(R.string.ly_img_editor_crop_flip)) }
            TextButton({ send(OnResetCrop) }, enabled = state.canResetCrop) { Text(stringResource(R.string.ly_img_editor_crop_reset)) }
        }
    }
}
