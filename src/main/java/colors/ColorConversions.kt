package colors

import androidx.compose.ui.graphics.Color
import app.ui.compose2.HsvColor

/**
 * HSV to colour and back for the colour picker (SliderCallbackLambda kinds 1 and 2 call toColor;
 * AppUiUtils.colorPickerPanel seeds its state with toHsv). Exists nowhere in the first commit.
 * Colours are Compose colours' packed values, as the picker's callbacks pass them.
 */
object ColorConversions {
    /** [hsv] as a colour; a full turn of hue is red again. */
    @JvmStatic
    fun toColor(hsv: HsvColor): Long =
        Color.hsv(hsv.hue % 360f, hsv.saturation, hsv.value, hsv.alpha).value.toLong()

    /** The packed colour [color] as HSV; grey has hue 0. */
    @JvmStatic
    fun toHsv(color: Long): HsvColor {
        val c = Color(color.toULong())
        val max = maxOf(c.red, c.green, c.blue)
        val delta = max - minOf(c.red, c.green, c.blue)
        val hue = when {
            delta == 0f -> 0f
            max == c.red -> 60f * (((c.green - c.blue) / delta) % 6f)
            max == c.green -> 60f * ((c.blue - c.red) / delta + 2f)
            else -> 60f * ((c.red - c.green) / delta + 4f)
        }
        return HsvColor(if (hue < 0f) hue + 360f else hue, if (max == 0f) 0f else delta / max, max, c.alpha)
    }
}
