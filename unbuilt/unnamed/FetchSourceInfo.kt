/*
 * Fetches the source description from host plus path and builds AssetInfo from its "data" object.
 * Only "id" is required: missing booleans read as false, an absent or empty name map becomes null,
 * and absent mime types become an empty list.
 */
package unnamed

import org.json.JSONObject

internal suspend fun fetchSourceInfo(api: AssetLoader): AssetInfo {
    val stream = httpGet("${api.host}${api.path.value}")
    val response = JSONObject(stream)
    val d = response.getJSONObject("data")
    return AssetInfo(
        id = d.getString("id"),
        name = d.optJSONObject("name")?.let { api.parseStringMap(it) }?.takeIf { it.isNotEmpty() },
        canGetGroups = d.optBoolean("canGetGroups"),
        credits = d.optJSONObject("credits")?.let { api.parseCredits(it) },
        license = d.optJSONObject("license")?.let { api.parseLicense(it) },
        canAddAsset = d.optBoolean("canAddAsset"),
        canRemoveAsset = d.optBoolean("canRemoveAsset"),
        supportedMimeTypes = d.optJSONArray("supportedMimeTypes")?.let { api.parseStringArray(it) } ?: emptyList(),
    )
}
