/*
 * Runs a TextFieldLaunchCoroutine with the receiver and navigator inside a new coroutine scope.
 */
package app.render

import kotlinx.coroutines.coroutineScope

class SessionLoader(val navigator: TextFieldCallbacks) {
    suspend operator fun N0.z_2.invoke() {
        coroutineScope(TextFieldLaunchCoroutine(this, this@SessionLoader.navigator, null))
    }
}
