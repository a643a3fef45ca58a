/*
 * Collects the engine event subscription, made with an empty list, into FlowStep with code 12 and
 * ref.
 */
package app.editor.state

import app.editor.flow.FlowStep
import app.subscription.subscribe

internal suspend fun EditorViewModel.observeEvents(ref: Any) {
    engine.eventApi.subscribe(emptyList())
        .collect(FlowStep(this, 12, ref))
}
