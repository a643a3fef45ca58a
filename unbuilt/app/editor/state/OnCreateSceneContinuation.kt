package app.editor.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun EditorViewModel.onCreateScene() {
    // If any step throws, interaction stays disabled and the error goes to showError.
    runCatching {
        sceneLoader.prepare()
        prepareEngine()
        val success: Boolean = engine.sceneModule.filenameToBucketTemplate() != null
        onCreateCallback.invoke(scope)
        // A scene that existed before the callback ran gets restored.
        if (success) {
            restoreScene()
        }
        selectSubscription = engine.editorModule.subscribe("editor/select")
        // Throws when the callback created no scene; onFailure then reports it.
        val scene: Int = requireNotNull(engine.sceneModule.filenameToBucketTemplate()) {
            "onCreate body must contain scene creation."
        }
        if (supportsTracks(engine)) {
            selectionController = TrackManager(engine, viewModelScope)
        }
        showPage(engine, scene, pageFor(selectedIndex.value, engine))
        setEditing(engine, false)
        applyBlockIndex(selectedIndex.value)
        // finishLoading runs only after the scene load job completes.
        loadScene().join()
        finishLoading(engine)
    }.onSuccess {
        isInteractive.update { true }
    }.onFailure { cause ->
        viewModelScope.launch { showError(cause) }
    }
}
