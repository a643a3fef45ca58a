package ly.img.engine

import androidx.annotation.Keep

/**
 * Sent to the engine as its ordinal, so the order of the entries matters.
 */
@Keep
enum class ColorSpace {
    SRGB
}
