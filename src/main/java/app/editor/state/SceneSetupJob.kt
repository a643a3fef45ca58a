package app.editor.state

import androidx.lifecycle.viewModelScope
import app.editor.handlers.setupScene
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The view model's scene load job (onCreateScene joins it before the editor turns interactive):
 * the editor's set-up of the scene its onCreate made, setupScene in a scope of its own, so that the
 * job ends when the font and demo asset loads it launches end and EditorEventHandler2 case 0 then
 * runs. The scene exists at this point, so setupScene's scene-creating block does not run. Not in
 * the first commit (written from its callers: onCreateScene, EditorInvoker).
 */
internal fun EditorViewModel.loadScene(): Job = viewModelScope.launch {
    coroutineScope { setupScene(engine, {}, { _, _ -> }, this@loadScene, this) }
}
