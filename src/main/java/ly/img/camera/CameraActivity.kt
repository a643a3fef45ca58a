package ly.img.camera

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.analytics.AppFlagProvider
import app.camera.ui.UiState

/**
 * The in-app camera: runs the app's init, then shows the first commit's UiState (variant 1:
 * the camera's theme around the screen). Its input is the intent's "imgly_camera_input" extra, which
 * the activity's saved state hands to the camera's view model. Not in the first commit (written from
 * its callers).
 */
class CameraActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppFlagProvider.initialize(application)
        val content = UiState(this, 1)
        setContent { content(currentComposer, 0) }
    }
}
