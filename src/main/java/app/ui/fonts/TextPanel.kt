package app.ui.fonts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.state.OnChangeFont
import app.editor.state.OnChangeFontSize
import app.editor.state.OnChangeHorizontalAlignment
import app.editor.state.OnChangeLetterCasing
import app.editor.state.OnToggleBold
import app.editor.state.OnToggleItalic
import app.upload.result.UploadResult
import ly.img.editor.R
import ly.img.engine.TextCase
import app.asset.Engine
import app.library.assets.AssetConfig
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.Typeface

/**
 * The text sheet (OpenTextPanelIntent's ItemWithCategorySource) over its state, EditorUiState, as
 * readTextProperties reads it from the selected text block. Written for the build: the first commit's
 * text panel is its cards (compose/MenuLambda kind 1: the font's name with the bold and italic toggles
 * drawn with FormatIconSingletons; app/ui/fonts/FontPickerCardContent: the case and alignment toggles;
 * editor/ui/EditorUi's FontPanel: the font size slider, 6 to 90), which wait on composables and event
 * lambdas that exist nowhere. Each control sends its event to [onEvent]: OnChangeFont (the font choice, with
 * [engine]), OnToggleBold, OnToggleItalic,
 * OnChangeFontSize, OnChangeLetterCasing, OnChangeHorizontalAlignment (PropertyEventRegistration).
 */
@Composable
fun TextPanel(state: EditorUiState, onEvent: (UploadResult) -> Unit, engine: Engine? = null) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.editor_format_title), style = MaterialTheme.typography.titleMedium)
        // The font card: the font's name, bold and italic where the typeface has them.
        Row(verticalAlignment = UiAlignment.CenterVertically) {
            Text(state.label, Modifier.weight(1f))
            IconToggleButton(state.firstChecked, { onEvent(OnToggleBold) }, enabled = state.firstEnabled) {
                FormatIconSingletons.boldIcon.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            IconToggleButton(state.secondChecked, { onEvent(OnToggleItalic) }, enabled = state.secondEnabled) {
                FormatIconSingletons.italicIcon.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        if (engine != null) FontChoice(engine, state.label, onEvent)
        // The slider follows the finger; the engine's value comes back with the refreshed state.
        var size by remember(state.fontSize) { mutableFloatStateOf(state.fontSize) }
        Text(stringResource(R.string.editor_font_size), style = MaterialTheme.typography.labelLarge)
        Slider(size, { size = it; onEvent(OnChangeFontSize(it)) }, valueRange = 6f..90f)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextCase.entries.forEach { case ->
                FilterChip(state.textCase == case, { onEvent(OnChangeLetterCasing(case)) }, { Text(caseLabel(case)) })
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Alignment.entries.forEach { alignment ->
                FilterChip(state.editMode == alignment, { onEvent(OnChangeHorizontalAlignment(alignment)) }, { Text(alignment.name) })
            }
        }
    }
}

/**
 * The font choice: the typefaces of the editor's typeface source (AssetConfig.typefaces, as the
 * default sources fill it), each a chip that sends OnChangeFont with its regular font.
 */
@Composable
private fun FontChoice(engine: Engine, current: String, onEvent: (UploadResult) -> Unit) {
    var typefaces by remember { mutableStateOf(emptyList<Typeface>()) }
    LaunchedEffect(engine) {
        val sourceId = (AssetConfig.typefaces.value as AssetConfig).sourceId
        typefaces = engine.asset.findAssets(sourceId, FindAssetsQuery(100, 0)).assets.mapNotNull { it.payload?.typeface }
    }
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        typefaces.forEach { typeface ->
            val font = typeface.fonts.firstOrNull { it.weight == FontWeight.NORMAL && it.style == FontStyle.NORMAL } ?: typeface.fonts.first()
            FilterChip(typeface.name == current, { onEvent(OnChangeFont(font.uri, typeface)) }, { Text(typeface.name) })
        }
    }
}

private fun caseLabel(case: TextCase): String = when (case) {
    TextCase.NORMAL -> "Aa"
    TextCase.UPPERCASE -> "AA"
    TextCase.LOWERCASE -> "aa"
    TextCase.TITLECASE -> "Aa Aa"
}
