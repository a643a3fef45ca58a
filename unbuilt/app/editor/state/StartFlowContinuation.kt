package app.editor.state

internal suspend fun EditorViewModel.startFlow() {
    // launchCollector clears isLoading only after this call returns.
    onExportCallback.invoke(scope)
}
