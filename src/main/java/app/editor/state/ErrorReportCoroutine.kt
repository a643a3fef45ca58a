package app.editor.state

import app.state2.StateSource
import kotlinx.coroutines.CoroutineScope

/**
 * Reports an editor error to the page: the coroutine EditorEventHandler2 case 14 launches for an
 * ErrorEvent. It hands the error to the page's onError with the editor scope (the page shows its
 * error dialog), as onCreateScene does with a failed start. Not in the first commit; written from
 * its caller.
 */
class ErrorReportCoroutine(private val viewModel: EditorViewModel, private val throwable: Throwable) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.onErrorCallback as suspend (StateSource, Throwable) -> Unit).invoke(viewModel.selectionState, throwable)
    }
}
