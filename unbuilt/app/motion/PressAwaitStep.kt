/*
 * Collects the scroll state's flow into a DispatchAction for the handler with the constant 0. It
 * suspends while collection runs.
 */
package app.motion

import app.event.EventHandler
import app.interaction.ScrollState

suspend fun PressAwaitStep(
    source: ScrollState,
    handler: EventHandler
) {
    source.flow().collect(
        DispatchAction(
            handler,
            0
        )
    )
}
