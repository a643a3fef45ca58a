/*
 * Suspends until the given callback finishes, running it in the caller's coroutine.
 */
package app.asset

internal suspend fun engineWaitJob(callback: suspend () -> Unit) {
    callback.invoke()
}
