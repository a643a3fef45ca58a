/*
 * Turns a license key into the token passed to updateAssets, running one validation at a time
 * under a mutex. Keys of 128 characters or more are used as the token directly. A shorter key
 * reuses the token cached in StorageService when the stored api key matches, and a background job
 * then refreshes that token. Otherwise the key is exchanged at the activation endpoint while the
 * caller waits, and both the key and the token are cached.
 */
package app.assets

import license.LicenseCallback
import android.provider.Settings
import app.editor.util.appContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ly.img.engine.internal.android.StorageService
import ly.img.engine.internal.model.LicenseInfo
import org.json.JSONObject

internal object LicenseValidator {
    // A mutex to avoid concurrent license validations
    private val licenseMutex = kotlinx.coroutines.sync.Mutex()

    // A job intended for validating and saving a license without awaiting it
    private var licenseJob: Job? = null

    /**
     * Suspends until LicenseCallback resumes cont. The posted body carries apiKey, and it carries
     * userId and deviceId only when they are not null.
     */
    suspend fun requestLicenseActivation(
        client: OkHttpClient,
        apiKey: String,
        userId: String?,
        deviceId: String?,
    ): String? = suspendCancellableCoroutine { cont ->
        val body = JSONObject().apply {
            put("apiKey", apiKey)
            userId?.let { put("userId", it) }
            deviceId?.let { put("deviceId", it) }
        }
        // The system property engine.activationUrl points the request at another activation host.
        val request = Request.Builder().apply {
            header("Content-Type", "application/json")
            method("POST", body.toString().toRequestBody(null))
            url(System.getProperty("engine.activationUrl") ?: "https://api.img.ly/activate")
        }.build()
        client.newCall(request)
            .enqueue(LicenseCallback(cont))
    }

    suspend fun validateLicense(
        client: OkHttpClient,
        licenseKey: String,
        userId: String?,
        updateAssets: (String) -> Unit,
    ): LicenseInfo = licenseMutex.withLock {
        if (licenseKey.isEmpty()) {
            error("License is missing. Make sure you provide a valid license when calling engine.start().")
        }

        // An empty userId is treated like a missing one and left out of the request.
        val userId = userId?.ifEmpty { null }
        // Any failure while reading ANDROID_ID, including a missing context, gives a null deviceId
        // instead of failing validation.
        val deviceId = runCatching {
            val context = appContext
                ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()?.ifEmpty { null }
        val licenseInfo = LicenseInfo(licenseKey, userId, deviceId)

        if (licenseKey.length >= 128) {
            // Long keys are used as the token directly
            updateAssets(licenseKey)
        } else {
            // Short keys are exchanged for a token at the activation endpoint
            runCatching { licenseJob?.cancel() }
            // This fails, and so falls through to activation, when the stored api key differs from
            // this key, when no token is stored, or when updateAssets throws.
            val storedToken = runCatching {
                require(licenseKey == StorageService.loadOrNull("img_ly_api_key_key"))
                val token = requireNotNull(StorageService.loadOrNull("img_ly_license_key"))
                updateAssets(token)
            }

            if (storedToken.isSuccess) {
                // Asynchronously refresh the token if it has been stored already
                licenseJob = CoroutineScope(Job()).launch {
                    saveLicenseKeyCoroutine(client, licenseKey, userId, deviceId)
                }
            } else {
                // Synchronous request if the token hasn't been stored yet
                val requestId = requestLicenseActivation(
                    client,
                    licenseKey,
                    userId,
                    deviceId,
                )
                // Save token and api key
                StorageService.save("img_ly_api_key_key", requireNotNull(licenseKey))
                StorageService.save("img_ly_license_key", requireNotNull(requestId))
                updateAssets(requestId)
            }
        }

        licenseInfo
    }

    /**
     * For example, "bad key" gives "License validation failed. bad key", and null gives the
     * message alone.
     */
    fun String?.wrapError(): String {
        return if (this != null) {
            "License validation failed. $this"
        } else {
            "License validation failed."
        }
    }
}
