package app.coroutines.jobs

import app.fonts2.AutoScaleLoop
import androidx.compose.foundation.gestures.awaitEachGesture
import app.motion2.SwitchLambda
import app.timeline.DeferredAction
import app.timeline.EngineTrackEditor
import app.timeline.TimeScale
import androidx.compose.ui.input.pointer.PointerInputScope as Scope

/**
 * Coroutine: runs the auto-scale loop on the scope with handlers built from the time scale and the track editor
 */
internal class ObserveSourceJob(
    private val source: TimeScale,
    private val target: EngineTrackEditor
) {
    suspend operator fun invoke(scope: Scope) {
        // A fresh pair of handlers is built on each invocation, and the gesture gets null as its
        // third handler.
        val flowLoop = SwitchLambda(29, source)
        val flowAction = DeferredAction(target, 3)
        @Suppress("UNCHECKED_CAST") scope.awaitEachGesture { with(AutoScaleLoop(flowLoop, flowAction as () -> Unit)) { invoke() } }
    }
}
