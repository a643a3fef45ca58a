package effects

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppUiUtils.assetRow's effect, launched again whenever the row's assets change (under no name in
 * the first commit, written from its caller): the row scrolls back to its first asset.
 */
class ScrollResetEffect(val listState: LazyListState, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val reset: suspend () -> Unit = { listState.scrollToItem(0) }
        return (reset as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
