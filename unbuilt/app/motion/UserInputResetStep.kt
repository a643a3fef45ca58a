/*
 * Sends an InputResetAction with the constant 2 under UserInput to the gesture handler. It then
 * calls the callback held in inputState.
 */
package app.motion

import app.motion2.DispatcherHolder
import app.state.State
import app.ui.transition.GestureHandler

suspend fun UserInputResetStep(
    interactionSource: GestureHandler,
    inputState: State<*>
) {
    interactionSource.handleGesture(
        DispatcherHolder.UserInput,
        InputResetAction(
            2
        )
    )
    // inputState must hold a non-null () -> Unit; any other value makes the cast throw.
    inputState.value
        .let { it as () -> Unit }
        .invoke()
}
