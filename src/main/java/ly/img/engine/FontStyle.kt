package ly.img.engine

import androidx.annotation.Keep

/**
 * Font stores the ordinal, so the order of the entries matters.
 */
@Keep
enum class FontStyle {
    NORMAL,
    ITALIC
}
