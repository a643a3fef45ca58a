package app.editor.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.editor.state.EditorEventCollector
import app.editor.state.EditorViewModel

/*
 * Build piece of MappedFlow (the whole stands in unbuilt/app/editor/flow/MappedFlow.kt): kind 6,
 * the engine's state changes mapped to its edit mode (observeSelection); kinds 0 and 1, the video
 * dock's reorder button (AddIcons variant 14, through MappingCollector, written in ReorderFlows.kt).
 * Its other kinds wait on their callers (ScopeCache).
 */
class MappedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> upstream.collect(MappingCollector(collector, 0, arg))

            1 -> upstream.collect(MappingCollector(collector, 1, arg))

            // Kind 6 requires arg to be an EditorViewModel.
            6 -> upstream.collect(EditorEventCollector(collector, arg as EditorViewModel, 0))

            else -> throw IllegalStateException("MappedFlow kind $kind is not in the build piece.")
        }
    }
}
