/*
 * Emits into the given collector the index that IconProvider.findFirstMatchingIndex finds for the
 * held engine, once per invocation.
 */
package app.editor.flow

import kotlinx.coroutines.flow.FlowCollector
import app.asset.Engine

class SheetStateCollector(
    @JvmField val source: Engine,
) : suspend (FlowCollector<Int?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int?>) {
        val index = IconProvider.findFirstMatchingIndex(source)
        collector.emit(index)
    }
}
