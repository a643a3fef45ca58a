/*
 * Adapts either an engine or a suspend function into a two-argument suspend callback that writes
 * into a flow collector. The private primary constructor ensures kind 0 always holds an Engine and
 * kind 1 a function. Each call either collects a whole inner flow into the collector or emits one
 * transformed value.
 */
@file:Suppress("UNCHECKED_CAST")

package app.editor.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import app.asset.Engine

class SuspendTransform private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(engine: Engine) : this(0, engine)

    constructor(transform: suspend (Any?) -> Any?) : this(1, transform)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val index = value as Int?
                val flow: Flow<Any?> = if (index == null) {
                    // A null index yields a single false and never touches the engine.
                    flowOf(false)
                } else {
                    val engine = target as Engine
                    val dataSource = engine.dataSource
                    val singletonList = listOf(index)
                    // The data source is observed for a list holding only this index, and that
                    // flow is wrapped with the engine and index before being collected into the
                    // same collector.
                    TransformedFlow(dataSource.observe(singletonList), engine, index, 1)
                }
                flow.collect(collector)
            }

            else -> collector.emit((target as suspend (Any?) -> Any?)(value))
        }
    }
}
