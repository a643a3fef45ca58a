package app.camera.preview

import gestures.collectWithin
import pointer.PointerScope

// Runs gesture handling on the preview's pointer scope.
suspend fun CameraController.previewBinding(pointerScope: PointerScope) {
    // Each gesture goes to handleGesture; the second handler does nothing.
    pointerScope.collectWithin(
        { handleGesture(it) },
        {},
    )
}
