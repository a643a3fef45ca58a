package app.editor.state

import androidx.activity.i_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.k1_2

private suspend fun SnackbarShower(
    snackbarHostState: k1_2,
    activity: i_2,
    error: EditorEvent
) {
    // Only ErrorState events are accepted; the message comes from the activity's resources.
    val errorState = error as ErrorState
    val message = activity.resources.getString(errorState.textResId)
    snackbarHostState.a(i1_2(1, message, null, false))
}
