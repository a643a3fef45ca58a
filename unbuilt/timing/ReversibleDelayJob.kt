/*
 * Schedules a delay across the full duration, running from zero upward or, when reversed, back
 * down to zero.
 */
package timing

import units.DelayConstants

internal class ReversibleDelayJob(
    val reversed: Boolean,
    val engine: EngineHost,
    val totalDurationMs: Long,
) {
    suspend fun run() {
        if (!reversed) {
            engine.delayScheduler.schedule(DelayConstants.ZERO, totalDurationMs)
        } else {
            engine.delayScheduler.schedule(totalDurationMs, DelayConstants.ZERO)
        }
    }
}
