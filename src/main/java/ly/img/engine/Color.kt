package ly.img.engine

import androidx.annotation.Keep

/**
 * A color as the engine passes it: RGBAColor, CMYKColor or SpotColor.
 */
@Keep
interface Color {
    companion object
}
