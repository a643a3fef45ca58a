package app.editor.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.editor.state.EditorEventCollector
import app.editor.state.EditorViewModel

/*
 * Build piece of MappedFlow (the whole stands in unbuilt/app/editor/flow/MappedFlow.kt): kind 6,
 * the engine's state changes mapped to its edit mode (observeSelection). Its other kinds wait on
 * MappingCollector, which exists nowhere, and on their callers (AddIcons, ScopeCache).
 */
class MappedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            // Kind 6 requires arg to be an EditorViewModel.
            6 -> upstream.collect(EditorEventCollector(collector, arg as EditorViewModel, 0))

            else -> throw IllegalStateException("MappedFlow kind $kind is not in the build piece.")
        }
    }
}
