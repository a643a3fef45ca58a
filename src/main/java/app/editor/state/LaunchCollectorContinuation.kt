/*
 * Runs startFlow in a child job recorded as vm.updateJob, suspends until that job ends, then sets
 * isLoading to false.
 */
package app.editor.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.launchCollector(vm: EditorViewModel) {
    val newJob = launch { vm.startFlow() }
    vm.updateJob = newJob
    newJob.join()
    // Atomically clears the loading flag.
    val mutableState = vm.isLoading
    while (true) {
        val it = mutableState.value
        if (mutableState.compareAndSet(it, false)) break
    }
}
