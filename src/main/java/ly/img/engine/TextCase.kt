package ly.img.engine

import androidx.annotation.Keep

/**
 * The casing of a text range. The engine exchanges the ordinal, so the order of the entries
 * matters.
 */
@Keep
enum class TextCase {
    NORMAL,
    UPPERCASE,
    LOWERCASE,
    TITLECASE
}
