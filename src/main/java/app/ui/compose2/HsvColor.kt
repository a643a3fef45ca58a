package app.ui.compose2

/**
 * The colour picker's state (AppUiUtils.colorPickerPanel keeps one in a remembered state): hue in
 * degrees 0..360, saturation, value and alpha in 0..1. Exists nowhere in the first commit; written
 * from its callers (SliderCallbackLambda kinds 1 and 2, ConditionalInvoke, CommonUtils.packHsvColor).
 */
data class HsvColor(val hue: Float, val saturation: Float, val value: Float, val alpha: Float) {
    companion object {
        /** The data class's copy with defaults as compiled: a set bit of [mask] (1 hue, 2 saturation, 4 value, 8 alpha) keeps [hsv]'s. */
        @JvmStatic
        fun copyWithDefaults(hsv: HsvColor, hue: Float, saturation: Float, value: Float, alpha: Float, mask: Int): HsvColor =
            HsvColor(
                if (mask and 1 != 0) hsv.hue else hue,
                if (mask and 2 != 0) hsv.saturation else saturation,
                if (mask and 4 != 0) hsv.value else value,
                if (mask and 8 != 0) hsv.alpha else alpha,
            )
    }
}
