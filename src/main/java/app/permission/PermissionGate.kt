@file:JvmName("PermissionGate")

package app.permission

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.R

/**
 * What the camera screen shows until it can show the camera (UiState): without CAMERA and RECORD_AUDIO
 * a request for both (granted: [onGranted]); while the engine and the camera start, a progress
 * indicator; when the start failed, its error with a close button. Not in the first commit (written
 * from its caller).
 */
@Composable
fun PermissionGate(modifier: Modifier, granted: Boolean, loading: Boolean, error: Throwable?, onClose: () -> Unit, onGranted: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.values.all { it }) onGranted()
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        when {
            !granted -> {
                Text(stringResource(R.string.camera_permission_text))
                Button({ launcher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) }) {
                    Text(stringResource(R.string.camera_permission_allow))
                }
            }
            loading -> CircularProgressIndicator()
            error != null -> {
                Text(error.message.orEmpty())
                TextButton(onClose) { Text(stringResource(R.string.close_camera)) }
            }
        }
    }
}
