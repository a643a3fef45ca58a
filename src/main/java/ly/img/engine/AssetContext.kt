/*
 * Wraps the sourceId string that Asset carries as its optional context.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class AssetContext(val sourceId: String)
