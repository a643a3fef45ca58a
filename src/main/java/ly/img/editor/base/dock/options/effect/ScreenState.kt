package ly.img.editor.base.dock.options.effect

import ui.AdjustmentType

/**
 * The screen the effect sheet shows (app/editor/ui2/ComposeUiUtils.kt EffectOptions, which imports
 * it from here): the items, the selected item's adjustments, or the colour picker of one colour
 * adjustment. Not in the first commit; written from that caller.
 */
sealed class ScreenState {
    data object Default : ScreenState()

    data object Adjustments : ScreenState()

    data class ColorPicker(val type: AdjustmentType) : ScreenState()
}
