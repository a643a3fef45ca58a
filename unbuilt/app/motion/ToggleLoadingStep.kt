/*
 * Holds the store's loading flag true while the block runs through BlockingBridge. The block is
 * wrapped in a DispatchBlock built from the interaction source, queue and options.
 */
package app.motion

import app.motion2.DispatchBlock
import app.motion2.DispatcherHolder
import app.pipeline.BlockingBridge
import app.pipeline.CoroutineScope

suspend fun ToggleLoadingStep(
    viewModel: PageStore,
    interactionSource: DispatcherHolder,
    block: suspend CoroutineScope.() -> Unit
) {
    viewModel.loading.value = true
    try {
        val queue = viewModel.queue
        val options = viewModel.options
        BlockingBridge.run(
            DispatchBlock(
                interactionSource,
                queue,
                block,
                options
            )
        )
    } finally {
        // finally clears loading even if the block throws or is cancelled, so the flag never stays
        // true.
        viewModel.loading.value = false
    }
}
