/*
 * Requests a fresh token for apiKey and stores it. runCatching swallows any failure, including a
 * null token, and then nothing is saved.
 */
package app.assets

import okhttp3.OkHttpClient
import ly.img.engine.internal.android.StorageService

internal suspend fun saveLicenseKeyCoroutine(
    client: OkHttpClient,
    apiKey: String,
    userId: String?,
    deviceId: String?,
) {
    runCatching {
        val licenseKey = LicenseValidator.requestLicenseActivation(client, apiKey, userId, deviceId)
        StorageService.save("img_ly_license_key", requireNotNull(licenseKey))
    }
}
