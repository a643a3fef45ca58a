package ly.img.engine

import androidx.annotation.Keep

/**
 * Kept from code shrinking so field names stay stable. A null targetWidth or targetHeight leaves
 * that dimension without an override.
 */
@Keep
data class ExportVideoOptions(
    /**
     * The H.264 profile value for the exported video. Defaults to 77 (Main profile).
     */
    val h264Profile: Int = 77,
    /**
     * The H.264 level value for the exported video. Defaults to 52.
     */
    val h264Level: Int = 52,
    /**
     * The video bitrate for the exported video. Defaults to `0`.
     */
    val videoBitrate: Int = 0,
    /**
     * The audio bitrate for the exported video. Defaults to `0`.
     */
    val audioBitrate: Int = 0,
    /**
     * The frame rate for the exported video. Defaults to 30.
     */
    val frameRate: Float = 30f,
    /**
     * Optional width override for the exported video.
     */
    val targetWidth: Float? = null,
    /**
     * Optional height override for the exported video.
     */
    val targetHeight: Float? = null
)
