/*
 * Collects the editor's history observations and hands each one to EditorInvoker case 0, which
 * refreshes pages.
 */
package app.editor.state

import app.editor.nativecalls.observeHistory

suspend fun observeEditorStateSuspend(viewModel: EditorViewModel) {
    val editor = viewModel.engine.editor
    editor
        .observeHistory()
        .collect(EditorInvoker(viewModel, 0))
}
