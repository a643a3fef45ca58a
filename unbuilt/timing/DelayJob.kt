/*
 * Waits once for the whole duration through the engine's delay scheduler.
 */
package timing

internal class DelayJob(
    val engine: EngineHost,
    val totalDurationMs: Long,
) {
    suspend fun run() {
        engine.delayScheduler.scheduleOnce(totalDurationMs)
    }
}
