package ly.img.engine

import androidx.annotation.Keep

/**
 * Why a block failed to load its resource. BlockState.Error is built from the ordinal.
 */
@Keep
enum class BlockErrorType {
    AUDIO_DECODING,
    FILE_FETCH,
    IMAGE_DECODING,
    VIDEO_DECODING,
    UNKNOWN
}
