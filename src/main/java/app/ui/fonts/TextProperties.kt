@file:JvmName("TextProperties")

package app.ui.fonts

import app.asset.Engine
import app.engine.nativecalls.CanToggleBoldFontAction
import app.engine.nativecalls.CanToggleItalicFontAction
import app.engine.nativecalls.TextFontStylesFetcher
import app.engine.nativecalls.TextFontWeightsFetcher
import app.engine.nativecalls.getTextCasesCall
import app.engine.nativecalls.getTypeface
import kotlinx.coroutines.runBlocking
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.TextCase

/**
 * The text panel's state for a text block, as the engine holds it now: the first commit's
 * readTextProperties (app/editor/util2/EditorUiKt.kt, whose facade is not in the build; the view
 * model's sheet refresh names it categorySource), with the members the panel's readers read. The
 * whole text is read (range -1, -1); a text with several values answers the first.
 */
fun readTextProperties(blockId: Int, engine: Engine): EditorUiState {
    val blockApi = engine.block
    // A failed typeface read becomes null. The text then shows "Default", and both toggles and
    // bold/italic are false.
    val typeface = runCatching { runBlocking { blockApi.getTypeface(blockApi, blockId) } }.getOrNull()
    val name = typeface?.name ?: "Default"
    val canToggleBold = typeface != null && runBlocking { CanToggleBoldFontAction(blockApi, blockApi, blockId, -1, -1)() }
    val canToggleItalic = typeface != null && runBlocking { CanToggleItalicFontAction(blockApi, blockApi, blockId, -1, -1)() }
    val weights = runBlocking { TextFontWeightsFetcher(blockApi, blockApi, blockId, -1, -1).fetch() }
    val styles = runBlocking { TextFontStylesFetcher(blockApi, blockApi, blockId, -1, -1).fetch() }
    val isBold = typeface != null && FontWeight.BOLD.value in weights
    val isItalic = typeface != null && FontStyle.ITALIC.ordinal in styles
    // A null result falls back to NORMAL.
    val textCase = runBlocking { getTextCasesCall(blockApi, blockApi, blockId, -1, -1) }
        .firstOrNull()?.let { TextCase.entries[it] } ?: TextCase.NORMAL
    val horizontalAlignment = Alignment.valueOf(blockApi.getStringByName(blockId, "text/horizontalAlignment"))
    val verticalAlignment = FontAlignment.valueOf(blockApi.getStringByName(blockId, "text/verticalAlignment"))
    val fontSize = blockApi.getFloatProperty(blockId, "text/fontSize")
    return EditorUiState(name, isBold, canToggleBold, isItalic, canToggleItalic, textCase, horizontalAlignment,
        verticalAlignment, fontSize)
}
