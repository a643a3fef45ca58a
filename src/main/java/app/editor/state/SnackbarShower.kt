/*
 * Shows a short snackbar with no action label and no dismiss action, using the string resource
 * named by the ErrorState. It suspends until the snackbar is dismissed.
 */
package app.editor.state

import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarShower(
    snackbarHostState: SnackbarHostState,
    activity: ComponentActivity,
    error: ExitState
) {
    val errorState = error as ErrorState
    val message = activity.resources.getString(errorState.textResId)
    snackbarHostState.showSnackbar(message, null, false, SnackbarDuration.Short)
}
