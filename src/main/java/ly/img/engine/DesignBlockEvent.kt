package ly.img.engine

import androidx.annotation.Keep
import app.asset.ChangeEvent

/**
 * The ordinal constructor throws ArrayIndexOutOfBoundsException outside ChangeEvent.values()
 * range.
 */
@Keep
data class DesignBlockEvent(
    val block: Int,
    val type: ChangeEvent
) {
    // Creates the event from the ordinal of its type.
    @Keep
    constructor(block: Int, typeOrdinal: Int) : this(
        block = block,
        type = ChangeEvent.values()[typeOrdinal]
    )
}
