/*
 * Classifies a permission: a check result of 0 means GRANTED; otherwise the main-thread
 * PermissionRequestLambda result and a stored per-permission flag select one of three denied
 * states.
 */
package app.permission

import compat.ContextPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PermissionHelper.PermissionStatusLoader(permission: String): PermissionState {
    if (ContextPermissions.checkSelfPermission(context, permission) == 0) return PermissionState.GRANTED
    val granted = withContext(Dispatchers.Main) {
        PermissionRequestLambda(permission)
    }
    // Read before PersistRationaleLambda runs; a missing key counts as false.
    val flag = (preferences.value.getBoolean(permission, false))
    withContext(Dispatchers.IO) {
        PersistRationaleLambda(permission, granted)
    }
    return if (granted) PermissionState.DENIED_CAN_REQUEST
    else if (flag) PermissionState.DENIED_DONT_ASK
    else PermissionState.DENIED_FIRST_TIME
}
