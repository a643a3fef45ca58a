package ly.img.engine

import androidx.annotation.Keep

/**
 * How a scope is decided for all blocks: allowed, denied, or deferred to each block's own
 * setting. The engine exchanges the ordinal, so the order of the entries matters.
 */
@Keep
enum class GlobalScope {
    ALLOW,
    DENY,
    DEFER
}
