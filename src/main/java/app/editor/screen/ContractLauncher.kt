package app.editor.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.editor.state.CameraPermissionCheck
import app.editor.state.EditorViewModel
import app.editor.state.LaunchContractResultEvent
import app.state2.StateSource
import app.upload.result.UploadSession
import kotlinx.coroutines.CoroutineScope

/**
 * Launches the request the editor's view model holds in its state (openContract: the system
 * gallery's or camera's UploadSession, which DockButtonAction sends): the first commit's
 * CameraPermissionCheck launches it once (a camera the app declares but may not use yet is not
 * launched); its result goes back to the view model with the session's continuation
 * (LaunchContractResultEvent), which runs it once the engine is ready. Not in the first commit
 * (its launcher state, ActivityLaunchState, exists nowhere): written from the code around it.
 */
@Composable
internal fun ContractLauncher(session: UploadSession, viewModel: EditorViewModel, editorScope: StateSource) {
    val context = LocalContext.current
    val cameraDenied = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(session.request as ActivityResultContract<Any?, Any?>) { result ->
        session.continuation?.let { viewModel.send(LaunchContractResultEvent(it, editorScope, result)) }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(session, block = CameraPermissionCheck(session.request, context, cameraDenied, session, launcher, null) as suspend CoroutineScope.() -> Unit)
}
