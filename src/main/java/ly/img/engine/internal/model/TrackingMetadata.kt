package ly.img.engine.internal.model

import androidx.annotation.Keep

/**
 * Tracking values the engine keeps for a licence; copied as a whole into export engines.
 */
@Keep
data class TrackingMetadata(val values: Map<String, String>)
