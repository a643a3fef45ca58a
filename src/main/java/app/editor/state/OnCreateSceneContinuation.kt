/*
 * Sets up the editor, runs the creation callback, then prepares the track editor, page, scene and
 * camera in that order. Anything thrown inside skips the remaining steps and is passed to the
 * error callback on viewModelScope. Full success sets zoomTracking to true.
 */
package app.editor.state

import androidx.lifecycle.viewModelScope
import app.editor.ui.isVideoBlock
import app.state2.StateSource
import app.timeline.EngineTrackEditor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun EditorViewModel.onCreateScene() {
    runCatching {
        configureEditor()
        // This check runs before the callback, so it records only whether a scene already existed.
        val success: Boolean = engine.scene.getSceneId() != null
        @Suppress("UNCHECKED_CAST") (onCreateCallback as suspend (StateSource) -> Unit).invoke(selectionState)
        // A scene that existed before the callback ran gets restored.
        if (success) {
            disableCameraClamping()
        }
        previousSelectScope = engine.editor.getGlobalScope("editor/select")
        // After the callback a scene must exist; a null id throws here and ends in onFailure.
        val scene: Int = requireNotNull(engine.scene.getSceneId()) {
            "onCreate body must contain scene creation."
        }
        if (isVideoBlock(engine)) {
            trackEditor = EngineTrackEditor(engine, viewModelScope)
        }
        applyPage(currentPageIndex.value as Int)
        // join waits for scene loading to finish before the camera is adjusted.
        loadScene().join()
        EditorViewModel.adjustCamera(this, null, true, false, 5)
    }.onSuccess {
        // The editor turns interactive (isInteractive is zoomTracking; EditorInvoker case 2 shows the canvas and the dock).
        @Suppress("UNCHECKED_CAST") (zoomTracking as MutableStateFlow<Boolean>).update { true }
    }.onFailure { cause ->
        @Suppress("UNCHECKED_CAST") viewModelScope.launch { (onErrorCallback as suspend (StateSource, Throwable) -> Unit).invoke(selectionState, cause) }
    }
}
