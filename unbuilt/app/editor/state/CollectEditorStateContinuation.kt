/*
 * Collects the scene module's state subscription and calls onSceneChanged for each scene value it
 * emits.
 */
package app.editor.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun EditorViewModel.collectEditorState() {
    engine.sceneModule.subscribeAsState()
        .onEach { scene -> onSceneChanged(scene) }
        .collect()
}
