package app.editor.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.state.DeleteAction
import app.editor.state.ForwardSelectedAction
import app.asset.BlendMode
import app.editor.state.OnBringToFront
import app.editor.state.OnChangeBlendMode
import app.editor.state.OnConfirmCrop
import app.editor.state.OnDuplicate
import app.editor.state.OnSendBackward
import app.editor.state.OnSendToBack
import app.upload.result.Toggle
import app.upload.result.UploadResult
import app.ui.fonts.ValueLambda
import ly.img.editor.R
import typesource.TypeSource
import ui.ComposeHelpers

/**
 * The layer sheet (OpenEditPanelIntent's ItemWithTypeSource) over its state, TypeSource, as
 * getEngineLayerSettings reads it from the selected block. The first commit's drawPropertiesPanel
 * (app/editor/util2/EditorUiKt.kt, in unbuilt/) draws it with its title, opacity slider, blend mode
 * card, the row of four reorder actions and the duplicate/delete card, through event lambdas
 * (c7.k_2, c7.l_2, d7.b_2) and composables that exist nowhere; written here under its name from
 * that body. The actions send the events the view model's EngineActionHandler takes: OnBringToFront,
 * ForwardSelectedAction, OnSendBackward, OnSendToBack, OnDuplicate, DeleteAction (which also closes
 * the sheet), OnChangeOpacity from the first commit's opacity slider card (its callback the first commit's ValueLambda kind 1), and OnChangeBlendMode from the blend mode card's
 * page (the first commit's ActionLambda case 25). The card shows the block's mode and opens that
 * page, which lists the engine's modes; the first commit labels them from a table that exists
 * nowhere, here each is labelled by its enum name.
 */
@Composable
fun drawPropertiesPanel(uiState: TypeSource, onEvent: (UploadResult) -> Unit) {
    var pickerOpen by remember { mutableStateOf(false) }
    if (pickerOpen) {
        BlendModePage(uiState.blendMode, onEvent) { pickerOpen = false }
        return
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.editor_layer_title), style = MaterialTheme.typography.titleMedium)
        uiState.opacity?.let { opacity ->
            // The first commit's titled slider card (ComposeHelpers.renderTitledSlider, over 0..1 as
            // there); its finish (c7.k_2 case 7, which exists nowhere) records an undo step here, as
            // the adjustments sheet's does (OnConfirmCrop), since OnChangeOpacity commits none.
            ComposeHelpers.renderTitledSlider(stringResource(R.string.editor_opacity), opacity, ValueLambda(1, onEvent),
                { onEvent(OnConfirmCrop.INSTANCE) }, 0f..1f, 0, currentComposer, 0, 48)
        }
        uiState.blendMode?.let { blendMode ->
            Card({ pickerOpen = true }, Modifier.fillMaxWidth()) {
                Row(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.editor_blend_mode), Modifier.weight(1f))
                    Text(blendMode.label())
                }
            }
        }
        if (uiState.canReorder) {
            // Forward and to front need a block above, backward and to back one below.
            Row {
                TextButton({ onEvent(OnBringToFront) }, Modifier.weight(1f), uiState.canBringForward) { Text(stringResource(R.string.editor_to_front)) }
                TextButton({ onEvent(ForwardSelectedAction.INSTANCE) }, Modifier.weight(1f), uiState.canBringForward) { Text(stringResource(R.string.editor_forward)) }
                TextButton({ onEvent(OnSendBackward) }, Modifier.weight(1f), uiState.canSendBackward) { Text(stringResource(R.string.editor_backward)) }
                TextButton({ onEvent(OnSendToBack) }, Modifier.weight(1f), uiState.canSendBackward) { Text(stringResource(R.string.editor_to_back)) }
            }
        }
        Row {
            if (uiState.canDuplicate) {
                TextButton({ onEvent(OnDuplicate) }, Modifier.weight(1f)) { Text(stringResource(R.string.editor_duplicate)) }
            }
            if (uiState.canDelete) {
                TextButton({ onEvent(DeleteAction.INSTANCE); onEvent(Toggle(false)) }, Modifier.weight(1f)) { Text(stringResource(R.string.editor_delete)) }
            }
        }
    }
}

/** The blend mode page: its title with a way back and the engine's modes, the block's [current] one marked. */
@Composable
private fun BlendModePage(current: BlendMode?, onEvent: (UploadResult) -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row {
            TextButton(onBack) { Text(stringResource(R.string.editor_icon_back)) }
            Text(stringResource(R.string.editor_blend_mode), style = MaterialTheme.typography.titleMedium)
        }
        Card(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            BlendMode.values().forEach { mode ->
                TextButton({ onEvent(OnChangeBlendMode(mode)) }, Modifier.fillMaxWidth()) {
                    Text(mode.label(), Modifier.weight(1f))
                    if (mode == current) Text("\u2713")
                }
            }
        }
    }
}

/** A mode's label from its enum name: COLOR_BURN is "Color burn". */
private fun BlendMode.label() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
