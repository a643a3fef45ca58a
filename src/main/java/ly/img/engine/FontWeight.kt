package ly.img.engine

import androidx.annotation.Keep

/**
 * value is the CSS weight (100 to 900) that Font stores and the engine reads.
 */
@Keep
enum class FontWeight(val value: Int) {
    THIN(100),
    EXTRA_LIGHT(200),
    LIGHT(300),
    NORMAL(400),
    MEDIUM(500),
    SEMI_BOLD(600),
    BOLD(700),
    EXTRA_BOLD(800),
    HEAVY(900)
}
