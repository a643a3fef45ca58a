package ly.img.engine

import androidx.annotation.Keep

@Keep
sealed interface BlockState {
    @Keep
    object Ready : BlockState

    /**
     * progress is stored as given; no range is checked here.
     */
    @Keep
    data class Pending(val progress: Float) : BlockState

    /**
     * The Int constructor throws ArrayIndexOutOfBoundsException for an out-of-range ordinal;
     * typeValue always equals type.ordinal.
     */
    @Keep
    data class Error(val type: BlockErrorType) : BlockState {
        // Creates the error from the ordinal of its type.
        constructor(typeValue: Int) : this(
            BlockErrorType.values()[typeValue]
        )

        // Ordinal of the error type.
        @Keep
        private val typeValue: Int = type.ordinal
    }
}
