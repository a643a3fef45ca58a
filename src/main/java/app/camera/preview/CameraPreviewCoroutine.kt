/*
 * Starts the camera preview for a controller. The engine gets the surface view only when it has no
 * renderer yet. Provider and owner are stored before rebind runs, and the size callback then gets
 * the constraint's maximum width and height.
 */
package app.camera.preview

import android.view.SurfaceView
import androidx.lifecycle.LifecycleOwner
import app.asset.Engine
import androidx.compose.foundation.layout.BoxWithConstraintsScope as DisplaySize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CameraController.cameraPreview(
    cameraProvider: androidx.camera.lifecycle.ProcessCameraProvider,
    lifecycleOwner: LifecycleOwner,
    uiScope: CoroutineScope,
    onSizeChanged: suspend (Float, Float) -> Unit,
    viewSize: DisplaySize,
    engine: Engine,
    surfaceView: SurfaceView,
) {
    if (engine.renderer == null) engine.attachSurfaceView(surfaceView)
    this.cameraProvider = cameraProvider
    this.lifecycleOwner = lifecycleOwner
    // launch returns at once, so lifecycle watching runs alongside rebind and the size callback in
    // this coroutine.
    uiScope.launch {
        lifecycleWait(lifecycleOwner)
    }
    rebind()
    onSizeChanged(viewSize.maxWidth.value, viewSize.maxHeight.value)
}
