package app.editor.state

import app.editor.ui.DuplicateIcon
import app.library.ui2.LibraryUiUtils
import app.ui.option.OptionItemData
import app.ui.option.OptionType
import graphics.fill.VectorFill
import ly.img.editor.R

/*
 * The option bar's entries for the view model's selection collector (EditorInvoker, case 1), in
 * place of MenuItemFactory.addItems, which stays in unbuilt/ (its icons are built with R8's path
 * names and come from getters that exist nowhere in the build). As addItems: an entry is added
 * only when enabled, in call order, with the title its first commit gives the option (the same
 * string ids); the icon is the build's where it holds one (duplicate, delete), else none.
 */
internal fun addOption(option: OptionType, items: ArrayList<Any>, enabled: Boolean) {
    if (!enabled) return
    val title = when (option) {
        OptionType.REPLACE -> R.string.editor_replace
        OptionType.EDIT -> R.string.editor_layer_title
        OptionType.EDIT_TEXT -> R.string.editor_edit
        OptionType.FORMAT_TEXT -> R.string.editor_format
        OptionType.SHAPE -> R.string.editor_shape
        OptionType.ENTER_GROUP -> R.string.editor_enter_group
        OptionType.SELECT_GROUP -> R.string.editor_select_group
        OptionType.FILL -> R.string.editor_fill
        OptionType.STROKE -> R.string.editor_stroke
        OptionType.EFFECT -> R.string.editor_effect
        OptionType.FILTER -> R.string.editor_filter
        OptionType.ADJUSTMENTS -> R.string.editor_adjustments
        OptionType.DUPLICATE -> R.string.editor_duplicate
        OptionType.DELETE -> R.string.editor_delete
        OptionType.AS_CLIP -> R.string.editor_as_clip
        OptionType.AS_OVERLAY -> R.string.editor_as_overlay
        else -> return
    }
    val icon = when (option) {
        OptionType.DUPLICATE -> VectorFill(DuplicateIcon, null)
        OptionType.DELETE -> VectorFill(LibraryUiUtils.deleteIcon, null)
        else -> null
    }
    items.add(OptionItemData(option, title, icon, null))
}
