/*
 * Collects the scroll state's flow into a DispatchAction for the handler with the constant 1. It
 * suspends while collection runs.
 */
package app.motion

import app.event.EventHandler
import app.interaction.ScrollState

suspend fun ScrollStateStep(
    source: ScrollState,
    handler: EventHandler
) {
    source.flow().collect(
        DispatchAction(
            handler,
            1
        )
    )
}
