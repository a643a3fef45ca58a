package app.editor.state

import app.editor.flow.EditorStateCollector

internal suspend fun EditorViewModel.observeEvents(ref: Any) {
    // Suspends for as long as the event subscription keeps emitting.
    engine.eventModule.subscribe(emptyList())
        .collect(EditorStateCollector(this, 12, ref))
}
