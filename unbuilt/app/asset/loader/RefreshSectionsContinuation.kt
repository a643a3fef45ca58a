package app.asset.loader

import app.asset.source.AssetConfig
import app.asset.source.AssetSource2
import app.asset.state.AssetStatus
import app.asset.state.StateHolder
import app.editor.ui2.ContentLoadingState
import app.editor.ui2.HeaderState
import app.editor.ui2.LoadingState
import app.library.ui.Sections
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class RefreshSectionsContinuation(
    private val stateHolder: StateHolder,
    private val sections: Sections,
    private val engine: EffectChannel,
) {
    suspend fun invokeSuspend() {
        // Skips the refresh while loading is already under way, unless a refresh was explicitly
        // requested, and clears that request so it is served once.
        if (stateHolder.state.value.status != AssetStatus.Idle && !stateHolder.refreshRequested) return
        val page = stateHolder.stack.lastIndex
        stateHolder.refreshRequested = false

        while (true) {
            val old = stateHolder.state.value
            val new = old.copy(
                titleRes = sections.titleRes,
                items = listOf(LoadingState(page)),
                status = AssetStatus.Loading,
                isRoot = stateHolder.stack.size == 1
            )
            if (stateHolder.state.compareAndSet(old, new)) break
        }

        // Sections that expand by groups get one loading entry per group of their first source
        val list = sections.queries.flatMapIndexed { index, query ->
            val allString = when {
                // One entry per group of the first source, e.g. three groups give subsection
                // indices 0 to 2; a null group list yields no entries for that section.
                query.expandGroups -> engine.engine.asset.getGroups((query.sources[0] as AssetConfig).id)?.mapIndexed { i, group ->
                    ContentLoadingState(page, index, i, query.copy(groups = listOf(group)))
                }
                else -> listOf(ContentLoadingState(page, index, 0, query))
            }
            // A header is added only when the section has a title, and it shows the first source
            // only if that is an AssetSource2 and showSourceIcon is set.
            val label = query.titleRes?.let { titleRes -> HeaderState(page, index, titleRes, (query.sources.firstOrNull() as? AssetSource2)?.takeIf { query.showSourceIcon }, null, query.nextPageResult) }
            listOfNotNull(label) + allString.orEmpty()
        }

        while (true) {
            val value = stateHolder.state.value
            val new = value.copy(
                items = list,
                status = AssetStatus.LoadingSections
            )
            if (stateHolder.state.compareAndSet(value, new)) break
        }

        // coroutineScope returns only after every child started inside it has completed.
        coroutineScope { FloatValueB(stateHolder.state, page, engine).invokeSuspend(this) }.awaitAll()

        while (true) {
            val value = stateHolder.state.value
            val new = value.copy(
                status = AssetStatus.Success
            )
            if (stateHolder.state.compareAndSet(value, new)) break
        }
    }
}
