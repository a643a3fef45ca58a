package app.editor.flow

import app.asset.Engine
import app.state2.StateSource
import app.subscription.subscribe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/*
 * The video dock's reorder button follows the engine (AddIcons variant 14 chains these over the
 * engine's block events): enabled while the background track holds at least two clips. Not in the
 * first commit under any name; written from that caller, with MappedFlow's kinds 0 and 1.
 */

/** Whether the background track [track] holds clips enough to reorder (two or more). */
private fun Engine.canReorder(track: Int?): Boolean = track != null && block.getListValue(track).size >= 2

/** The flow's first value, before any event: the background track as the engine has it. */
class StartAction(private val engine: Engine) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(IconProvider.findFirstMatchingIndex(engine))
}

/** For the latest background track: its reorder flag now, then again on each of its own events (a clip added, removed or moved). */
class LatestBlock(private val engine: Engine) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, track: Any?) {
        val id = track as Int?
        collector.emit(engine.canReorder(id))
        if (id != null) engine.eventApi.subscribe(listOf(id)).collect { collector.emit(engine.canReorder(id)) }
    }
}

/** The flags that differ from the last one passed on ([last], which starts from the button's first scope). */
class ScopeFlow(
    private val upstream: Flow<Any?>,
    private val last: Ref.ObjectRef<Any?>,
    private val initial: FlaggedDockScope,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { flag ->
            if (flag != (last.element ?: initial.preserveFlag)) {
                last.element = flag
                collector.emit(flag)
            }
        }
    }
}

/** MappedFlow's kinds 0 (a list of block events to the background track, [arg] the engine) and 1 (a flag to the button's scope, [arg] its state). */
class MappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int, private val arg: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> downstream.emit(IconProvider.findFirstMatchingIndex(arg as Engine))
        else -> downstream.emit(FlaggedDockScope(arg as StateSource, value as Boolean))
    }
}
