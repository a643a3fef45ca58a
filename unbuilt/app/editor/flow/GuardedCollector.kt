/*
 * Packs several flow operators into one collector class by storing three untyped slots and a kind
 * number, then casting them back inside emit. The secondary constructors fill the slots for kinds
 * 4, 5 and 6, so callers of those kinds never have to know the slot order; the other kinds are
 * built through the primary constructor. Kinds 0, 4 and 5 keep state in a shared Ref object across
 * emits. Kinds 1 and 3 derive a new value from state. Kind 2 only dispatches view-model events and
 * emits nothing downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.editor.flow

import K7.Completed
import K7.Started
import K7.UpdateCard
import Q4.FilterState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import n0.MutableState
import n0.State
import app.editor.state.EditorViewModel
import app.asset.Engine
import y7.PanelState

/** Flow collector whose behaviour is selected by [kind]. */
class GuardedCollector(
    @JvmField val upstream: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The downstream goes into upstream, the flag into state and the predicate into extra, giving
     * kind 5.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<*>, predicate: suspend (Any?) -> Boolean) :
        this(downstream, matched, predicate, 5)

    /**
     * The first value is always forwarded while previousKey still holds the NULL marker; after
     * that only values whose key changes pass.
     */
    constructor(distinct: DistinctFlowImpl<*>, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<*>) :
        this(downstream, previousKey, distinct, 4)

    /**
     * Kind 6 keeps the context in upstream, its thread context elements in state and a forwarding
     * lambda in extra, so emit can run the downstream emit inside that context without
     * dispatching.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, threadContextElements(context), emitRef(downstream), 6)

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Forwards the value only when it differs from the previous one (or the initial value).
                val current = value as Boolean
                val previous = state as Ref.ObjectRef<Any?>
                // A null previous falls back to extra, so the first value is compared with the
                // initial value: with extra false, a first false is dropped and a first true is
                // forwarded. Once a value is stored, the fallback is no longer used.
                val changed = current != (previous.element ?: extra)
                previous.element = current
                if (changed) {
                    (upstream as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                val engine = state as Engine
                // The incoming value is ignored; the emitted Boolean depends only on how many
                // registry entries exist for the key in extra, so one entry gives false and two or
                // more give true.
                val hasMultiple = engine.registry.entriesFor(extra as Int?).size >= 2
                (upstream as FlowCollector<Any?>).emit(hasMultiple)
            }

            2 -> {
                val offset = value as Float?
                if ((upstream as State<*>).value != null) {
                    val sheet = state as FilterState
                    val viewModel = extra as EditorViewModel
                    // Nothing is emitted downstream in this kind, and no event is sent while the
                    // observed state's value is null.
                    if (sheet.currentOffset() == sheet.maxOffset() && sheet.targetValueState.value == PanelState.Hidden) {
                        viewModel.dispatchEvent(Started())
                    }
                    val currentValue = sheet.currentValueState
                    if (offset == 0.0f && currentValue.value == PanelState.Expanded) {
                        viewModel.dispatchEvent(Completed())
                    }
                    // The comparison is exact float equality, so with a max offset of 800 the
                    // event fires only when the offset is exactly 400 and the sheet is half
                    // expanded.
                    if (offset == sheet.maxOffset() / 2 && currentValue.value == PanelState.HalfExpanded) {
                        viewModel.dispatchEvent(UpdateCard())
                    }
                }
            }

            3 -> {
                val target = upstream as MutableState<Any?>
                val current = target.value
                // The function in state receives extra, the current value and the new value, and
                // its result replaces the state's value.
                target.value = (state as (Any?, Any?, Any?) -> Any?)(extra, current, value)
            }

            4 -> {
                val distinct = extra as DistinctFlowImpl<Any?>
                val key = distinct.keySelector(value)
                val previousKey = state as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // Keys, not values, are compared, so two different values with equivalent keys
                // count as a repeat and the second is dropped.
                if (previous === NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (upstream as FlowCollector<Any?>).emit(value)
                }
            }

            5 -> {
                // Drops values until the predicate fails once, then forwards everything.
                val matched = state as Ref.BooleanRef
                if (matched.element) {
                    (upstream as FlowCollector<Any?>).emit(value)
                } else if (!(extra as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (upstream as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                // Used by kind 6 and by any kind number not handled above.
                withContextUndispatched(
                    upstream as CoroutineContext,
                    value,
                    state as Any,
                    extra as suspend (Any?) -> Unit,
                )
            }
        }
    }

    /**
     * Wraps the collector's emit as a plain suspend function because withContextUndispatched takes
     * a function rather than a collector.
     */
    private companion object {
        /** Suspending reference that forwards values to [downstream]. */
        fun emitRef(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
