package app.ui.fonts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.state.OnChangeFont
import app.editor.state.OnChangeFontSize
import app.upload.result.UploadResult
import app.sheet.SheetHeader
import app.camera.ui.StateSetLambda
import compose.MenuLambda
import ui.ComposeHelpers
import ly.img.editor.R
import app.asset.Engine
import app.library.assets.AssetConfig
import app.fonts.FontData
import ly.img.engine.FindAssetsQuery
import ly.img.engine.Font
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.Typeface

/**
 * The text sheet (OpenTextPanelIntent's ItemWithCategorySource) over its state, EditorUiState, as
 * readTextProperties reads it from the selected text block. Written for the build: the first commit's
 * text panel is its cards (compose/MenuLambda kind 1: the font card, the font's name with the bold and
 * italic toggles drawn with FormatIconSingletons and the weight's label; app/ui/fonts/FontPickerCardContent:
 * the case and alignment toggles, its kinds 0 and 1; editor/ui/EditorUi's FontPanel: the font size slider,
 * 6 to 90, drawn here with the titled slider it calls, ComposeHelpers.renderTitledSlider, and the font and
 * weight pages the card's clicks choose), whose others wait on composables and event lambdas that exist
 * nowhere. Each control sends its event to
 * [onEvent]: OnChangeFont (the font choice, with [engine]), OnToggleBold, OnToggleItalic,
 * OnChangeFontSize, OnChangeLetterCasing, OnChangeHorizontalAlignment, OnChangeVerticalAlignment
 * (PropertyEventRegistration).
 */
@Composable
fun TextPanel(state: EditorUiState, onEvent: (UploadResult) -> Unit, engine: Engine? = null) {
    // The panel's page (FontPanel's): the font card's name shows the font list, its weight button the
    // style list, each under a header whose back returns to the main page.
    val page = remember { mutableStateOf(PanelState.Main) }
    // System back on a page returns to the main page, as FontPanel's back handler (StateSetLambda case 13).
    @Suppress("UNCHECKED_CAST")
    val back = remember(page) { StateSetLambda(page, 13) } as () -> Unit
    BackHandler(page.value != PanelState.Main, back)
    if (page.value != PanelState.Main) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SheetHeader(stringResource(R.string.editor_font_title)) { page.value = PanelState.Main }
            if (engine != null) FontChoice(engine, state, onEvent, page.value)
        }
        return
    }
    // It scrolls, as the first commit's panel: the card's weight button fills the row's height.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.editor_format_title), style = MaterialTheme.typography.titleMedium)
        // The first commit's font card (MenuLambda kind 1): the font's name, bold and italic where the
        // typeface has them (OnToggleBold, OnToggleItalic), the text's weight and style; its name and
        // weight set the panel's page.
        Card(Modifier.fillMaxWidth()) {
            MenuLambda(state, page, onEvent, 0).invoke(this, currentComposer, 0)
        }
        // The first commit's titled slider card over 6 to 90, as FontPanel draws it; it follows the finger,
        // the engine's value comes back with the refreshed state. Its finish (FontPanel's FontEventLambda
        // 0, which exists nowhere) does nothing here: OnChangeFontSize records its own undo step.
        var size by remember(state.fontSize) { mutableFloatStateOf(state.fontSize) }
        ComposeHelpers.renderTitledSlider(stringResource(R.string.editor_font_size), size, { value: Any? -> size = value as Float; onEvent(OnChangeFontSize(size)) },
            { Unit }, 6f..90f, 0, currentComposer, 0, 32)
        // The first commit's case toggles (kind 0) and alignment toggles (kind 1), each in its card.
        for (kind in 0..1) {
            Card(Modifier.fillMaxWidth()) {
                FontPickerCardContent(state, onEvent, 0, kind).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The font choice, in the first commit's font lists (editor/ui/EditorUi's FontPanel draws its family and
 * style lists as cards of FontListCard rows): the typefaces of the editor's typeface source
 * (AssetConfig.typefaces, as the default sources fill it), each by its name and its regular font
 * (FontLabelLambda.nameLabel), and the fonts of the text's typeface, each by its weight and style
 * (FontLabelLambda.localizedLabel), the text's weight and style marking the text's; the font page
 * ([page] SelectFont) shows the first, the style page (SelectFontWeight) the second. A picked row sends
 * OnChangeFont with its font (ValueLambda kind 0).
 */
@Composable
private fun FontChoice(engine: Engine, state: EditorUiState, onEvent: (UploadResult) -> Unit, page: PanelState) {
    var typefaces by remember { mutableStateOf(emptyList<Typeface>()) }
    LaunchedEffect(engine) {
        val sourceId = (AssetConfig.typefaces.value as AssetConfig).sourceId
        typefaces = engine.asset.findAssets(sourceId, FindAssetsQuery(100, 0)).assets.mapNotNull { it.payload?.typeface }
    }
    val onSelected = remember(onEvent) { ValueLambda(0, onEvent) }
    if (page == PanelState.SelectFont) {
        val families = typefaces.map { fontData(it, regularFont(it)) }
        FontListCard(Modifier.height(288.dp), families, state.label, FontLabelLambda.nameLabel, onSelected, null, null)
        return
    }
    val styles = typefaces.firstOrNull { it.name == state.label }?.let { typeface -> typeface.fonts.map { fontData(typeface, it) } }
    if (styles != null) {
        FontListCard(Modifier.height(288.dp), styles, state.label, FontLabelLambda.localizedLabel, onSelected, state.mode, state.valueState)
    }
}

/** A card of the first commit's font rows: FontListCard over [fonts]. */
@Composable
private fun FontListCard(modifier: Modifier, fonts: List<FontData>, name: String, label: FontLabelLambda, onSelected: ValueLambda, style: FontStyle?, weight: FontWeight?) {
    Card(modifier.fillMaxWidth()) {
        FontListCard(0, onSelected, label, name, fonts, style, weight).invoke(this, currentComposer, 0)
    }
}

/** A typeface's regular font: upright normal weight, else upright bold, else normal italic, else bold italic, else its first. */
private fun regularFont(typeface: Typeface): Font =
    listOf(FontWeight.NORMAL to false, FontWeight.BOLD to false, FontWeight.NORMAL to true, FontWeight.BOLD to true)
        .firstNotNullOfOrNull { (weight, italic) -> typeface.fonts.firstOrNull { it.weight == weight && (it.style == FontStyle.ITALIC) == italic } }
        ?: typeface.fonts.first()

private fun fontData(typeface: Typeface, font: Font) =
    FontData(typeface, font.uri, androidx.compose.ui.text.font.FontWeight(font.weight.value), font.style)
