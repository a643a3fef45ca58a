package app.editor.state

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of MappedFlow kind 6: each value of the engine's state changes becomes the editor's
 * edit mode at that moment, handed to [downstream] (observeSelection keeps its changes only). Not in
 * the first commit (written from its caller); kind 0 is the one its caller builds.
 */
class EditorEventCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: EditorViewModel,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(viewModel.engine.editor.getEditMode())
    }
}
