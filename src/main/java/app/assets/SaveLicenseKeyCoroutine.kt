package app.assets

import L8.C_2
import ly.img.engine.internal.android.StorageService

internal suspend fun saveLicenseKeyCoroutine(
    client: C_2,
    apiKey: String,
    userId: String?,
    deviceId: String?,
) {
    // Every failure, including a null key, is dropped and leaves the stored key unchanged.
    runCatching {
        val licenseKey = LicenseValidator.requestLicenseActivation(client, apiKey, userId, deviceId)
        StorageService.save("img_ly_license_key", requireNotNull(licenseKey))
    }
}
