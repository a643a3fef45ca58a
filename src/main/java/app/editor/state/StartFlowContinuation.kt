/*
 * Calls onExportCallback with scope and suspends until that callback returns.
 */
package app.editor.state

internal suspend fun EditorViewModel.startFlow() {
    @Suppress("UNCHECKED_CAST")
    (onExportCallback as suspend (app.state2.StateSource) -> Unit).invoke(scope)
}
