package app.asset.loader

import app.library.ui.LibraryCategory
import app.state.ChangeToken
import app.state.StateHolder
import kotlinx.coroutines.delay

suspend fun setLoadingStateCoroutine(
    immediate: Boolean,
    stateHolder: StateHolder,
    loading: Boolean,
    engine: AssetEngine,
    loadState: LibraryCategory
) {
    if (!immediate) {
        // When immediate is false, the update waits 500 ms first.
        delay(500L)
    }
    stateHolder.job?.cancel(null)
    stateHolder.locked = true
    // Retry until the new state is applied atomically
    while (true) {
        val flow = stateHolder.flow
        val oldState = flow.value
        val isLoading = if (loading) true else oldState.isLoading
        val tabTitleRes = if (loading) loadState.tabTitleRes else oldState.tabTitleRes
        // A fresh ChangeToken makes each write distinct even if no field changes. Starting a load
        // clears items.
        val newState = oldState.copy(
            tabTitleRes = tabTitleRes,
            items = if (loading) emptyList() else oldState.items,
            isLoading = isLoading,
            changeToken = ChangeToken(),
        )
        if (flow.compareAndSet(oldState, newState)) break
    }
    // Leaving the loading state ends here; only entering it loads the category.
    if (!loading) {
        return
    }
    engine.loadLibraryCategory(loadState)
}
