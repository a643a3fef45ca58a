package app.editor.state

import app.editor.ui.waitForEngineReady
import app.state2.StateSource

/**
 * Coroutine: waits for the engine, then invokes the action with the holder and payload
 */
class DelayThenInvokeJob(
    private val holder: StateSource,
    private val action: (StateSource, Any?) -> Unit,
    private val payload: Any?
) {
    suspend operator fun invoke() {
        val engine = holder.getState().engine
        // The action must not run before the engine is ready, so it is called only after this
        // returns.
        engine.waitForEngineReady()
        action(holder, payload)
    }
}
