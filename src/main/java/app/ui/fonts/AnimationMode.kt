package app.ui.fonts

import androidx.compose.ui.text.font.FontWeight
import ly.img.editor.R
import ly.img.engine.FontStyle

/**
 * The label table of a font's weight and style (FontLabelLambda's localized label, the font style
 * list's rows). Not in the first commit, which reads it under this name: written from its caller,
 * one label a weight (100 to 900) and style. A weight between the table's steps takes the nearest.
 */
object AnimationMode {
    @JvmField
    val labelResources: LinkedHashMap<Pair<Int, FontStyle>, Int> = linkedMapOf(
        (100 to FontStyle.NORMAL) to R.string.editor_font_thin, (100 to FontStyle.ITALIC) to R.string.editor_font_thin_italic,
        (200 to FontStyle.NORMAL) to R.string.editor_font_extra_light, (200 to FontStyle.ITALIC) to R.string.editor_font_extra_light_italic,
        (300 to FontStyle.NORMAL) to R.string.editor_font_light, (300 to FontStyle.ITALIC) to R.string.editor_font_light_italic,
        (400 to FontStyle.NORMAL) to R.string.editor_font_regular, (400 to FontStyle.ITALIC) to R.string.editor_font_italic,
        (500 to FontStyle.NORMAL) to R.string.editor_font_medium, (500 to FontStyle.ITALIC) to R.string.editor_font_medium_italic,
        (600 to FontStyle.NORMAL) to R.string.editor_font_semi_bold, (600 to FontStyle.ITALIC) to R.string.editor_font_semi_bold_italic,
        (700 to FontStyle.NORMAL) to R.string.editor_font_bold, (700 to FontStyle.ITALIC) to R.string.editor_font_bold_italic,
        (800 to FontStyle.NORMAL) to R.string.editor_font_extra_bold, (800 to FontStyle.ITALIC) to R.string.editor_font_extra_bold_italic,
        (900 to FontStyle.NORMAL) to R.string.editor_font_black, (900 to FontStyle.ITALIC) to R.string.editor_font_black_italic,
    )

    /** The string resource labelling [weight] in [style]. */
    @JvmStatic
    fun labelRes(weight: FontWeight, style: FontStyle): Int =
        labelResources.getValue(((weight.weight + 50) / 100 * 100).coerceIn(100, 900) to style)
}
