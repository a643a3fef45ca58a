/*
 * Runs one drag session in the receiver Scope. It builds a delta handler that writes offsets into
 * state and a GrayObject gesture handler from the scope, interactions and dragState, then gives
 * both to GestureDispatch.dispatch.
 */
package app.motion

import app.pipeline.CoroutineScope
import app.state.MutableState
import app.state.State
import app.ui.transition.GestureDispatch
import app.ui.transition.GestureHandler
import compose.Scope

suspend fun Scope.DragSessionStep(
    enabled: Boolean,
    tolerance: Int,
    state: MutableState<Float>,
    offsetState: State<*>,
    scope: CoroutineScope,
    interactions: GestureHandler,
    dragState: State<*>
) {
    // enabled is passed as the reverse flag and tolerance as maxOffset, so a true enabled mirrors
    // the x position.
    val deltaHandler = DragDeltaHandler(
        enabled,
        tolerance,
        state,
        offsetState
    )
    val gestureHandler = GrayObject(
        scope,
        interactions,
        dragState
    )
    GestureDispatch.dispatch(
        this,
        deltaHandler,
        gestureHandler
    )
}
