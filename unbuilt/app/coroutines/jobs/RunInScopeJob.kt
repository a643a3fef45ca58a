package app.coroutines.jobs

import app.ui.fonts.ValueLambda
import app.ui.transition.TapGestures
import compose.Scope

/**
 * Coroutine: installs a tap handler wrapping the action on the scope
 */
internal class RunInScopeJob(
    private val action: (Any?) -> Unit
) {
    suspend operator fun invoke(scope: Scope) {
        // The action is wrapped anew on each call, so no handler is shared between runs.
        val job = ValueLambda(14, action)
        TapGestures.detect(scope, onTap = job)
    }
}
