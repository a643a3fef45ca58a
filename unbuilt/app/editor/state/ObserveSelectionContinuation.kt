package app.editor.state

import app.editor.flow.EditorStateCollector
import app.editor.flow.EditorStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun EditorViewModel.observeSelection(ref: Any) {
    EditorStateFlow(engine.editorModule.state(), this, 6)
        .distinctUntilChanged()
        .collect(EditorStateCollector(this, 11, ref))
}
