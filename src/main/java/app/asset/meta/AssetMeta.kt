package app.asset.meta

import ly.img.engine.Asset

/**
 * An asset's duration in seconds, from its meta "duration"; null when it has none or it is no number.
 * Not in the first commit: written new for its caller, app/asset/loader/AssetSourceCoroutine.
 */
fun Asset.durationOrNull(): Double? = meta?.get("duration")?.toDoubleOrNull()
