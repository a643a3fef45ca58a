/*
 * Defines a cold flow that, on collect, wraps the downstream collector according to kind and
 * collects upstream through that wrapper. Kinds 0 to 4 pass their own number to MappingCollector,
 * while kinds 5 and 7 pass different numbers. Kind 6 uses EditorEventCollector with arg as the
 * view model. Any other kind catches upstream failures and hands them to the handler in arg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.editor.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import app.editor.state.EditorEventCollector
import app.editor.state.EditorViewModel

class MappedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> upstream.collect(MappingCollector(collector, 0, arg))

            1 -> upstream.collect(MappingCollector(collector, 1, arg))

            2 -> upstream.collect(MappingCollector(collector, 2, arg))

            3 -> upstream.collect(MappingCollector(collector, 3, arg))

            4 -> upstream.collect(MappingCollector(collector, 4, arg))

            // Kind 5 of this flow maps to MappingCollector kind 9, not 5.
            5 -> upstream.collect(MappingCollector(collector, 9, arg))

            6 -> upstream.collect(EditorEventCollector(collector, arg as EditorViewModel, 0))

            // Kind 7 maps to MappingCollector kind 13.
            7 -> upstream.collect(MappingCollector(collector, 13, arg))

            else -> {
                // Hands an upstream failure to the handler held in [arg].
                val cause = upstream.catchImpl(collector)
                // catchImpl returns null when upstream completes normally, so the handler runs
                // only on failure and receives the downstream collector as receiver.
                if (cause != null) {
                    (arg as suspend FlowCollector<Any?>.(Throwable) -> Unit)(collector, cause)
                }
            }
        }
    }
}
