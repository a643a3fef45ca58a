/*
 * Loads a permission's state off the main thread with PermissionStatusLoader and reacts to it by
 * opening the app's settings screen, delegating to the requester, or doing nothing.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.PermissionResultCallback

suspend fun PermissionHelper.PermissionResultHandler(permission: String, requester: PermissionResultCallback): Unit
{
    val ctx = context
    val res = withContext(Dispatchers.IO) {
        PermissionStatusLoader(permission)
    }
    when (res) {
        PermissionState.DENIED_DONT_ASK -> {
            // The system no longer shows the dialog, so send the user to the app's settings page
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The "package" scheme with the app's own package name makes the settings screen
                // show this app's details.
                data = Uri.fromParts("package", ctx.packageName, null)
            }.also(ctx::startActivity)
        }
        PermissionState.DENIED_FIRST_TIME,PermissionState.DENIED_CAN_REQUEST -> {
            requester.request(permission)
        }
        else -> Unit
    }
}
