package ly.img.engine.internal.model

/**
 * The licence token a validation produced, with the user and device it was asked for.
 */
data class LicenseInfo(val license: String, val userId: String?, val deviceId: String?)
