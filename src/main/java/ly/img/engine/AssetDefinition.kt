/*
 * Defines an asset like Asset but without context, locale or active; label and tags are maps
 * rather than single values.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class AssetDefinition(
    val id: String,
    val label: Map<String, String>? = null,
    val tags: Map<String, List<String>>? = null,
    val groups: List<String>? = null,
    val meta: Map<String, String>? = null,
    val payload: AssetPayload = AssetPayload(),
    val credits: AssetCredits? = null,
    val license: AssetLicense? = null,
    val utm: AssetUTM? = null
)
