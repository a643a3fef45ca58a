@file:JvmName("ContentHost")

package app.assets

import android.net.Uri

/**
 * A URI on the content host the code names (the engine's base URI in ProviderLambda, the demo assets
 * in loadDemoAssets). The system property engine.contentHost, when set, takes the place of its
 * scheme and host, keeping the path: "file:///android_asset/content-host" serves them from the app's
 * assets on this machine. Not in the first commit (written for the setting, like
 * engine.activationUrl in LicenseValidator).
 */
fun contentUri(url: String): Uri {
    val uri = Uri.parse(url)
    val host = System.getProperty("engine.contentHost") ?: return uri
    return Uri.parse(host.trimEnd('/') + uri.path)
}
