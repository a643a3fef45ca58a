/*
 * Each time the owner reaches STARTED, runs UpdateTorchStateCoroutine for this controller; the run
 * is cancelled when the owner drops below STARTED.
 */
package app.camera.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun CameraController.lifecycleWait(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        UpdateTorchStateCoroutine(this@lifecycleWait, null).invokeSuspend(Unit)
    }
}
