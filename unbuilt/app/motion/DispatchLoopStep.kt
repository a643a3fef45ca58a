/*
 * Wraps the handler in a DispatchAction with the constant 2 and hands it to the owner's
 * dispatcher. The press and scroll steps use 0 and 1.
 */
package app.motion

import app.event.EventHandler
import app.interaction.DispatchOwner

suspend fun DispatchLoopStep(
    owner: DispatchOwner,
    handler: EventHandler
) {
    // Collecting the dispatcher never completes normally
    owner.dispatcher.dispatch(
        DispatchAction(
            handler,
            2
        )
    )
}
