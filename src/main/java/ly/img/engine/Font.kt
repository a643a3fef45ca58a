/*
 * Describes a font by URI, subfamily, weight and style, and can be rebuilt from integer weight and
 * style codes.
 */
package ly.img.engine

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class Font(
    val uri: Uri,
    val subFamily: String,
    val weight: FontWeight,
    val style: FontStyle
) {
    @Keep
    private val weightValue = weight.value

    @Keep
    private val styleValue = style.ordinal

    /**
     * Takes the first FontWeight whose value equals weightValue, and throws NoSuchElementException
     * if none match. styleValue indexes FontStyle by ordinal.
     */
    @Keep
    constructor(
        uri: Uri,
        subFamily: String,
        weightValue: Int,
        styleValue: Int
    ) : this(
        uri = uri,
        subFamily = subFamily,
        weight = FontWeight.values().first { it.value == weightValue },
        style = FontStyle.values()[styleValue]
    )
}
