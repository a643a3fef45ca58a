package app.editor.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.savedstate.SavedStateRegistryOwner
import app.asset.Engine
import app.editor.handlers.EditorConfiguration
import app.editor.handlers.EngineConfiguration

/**
 * An editor page of the catalog (ScenePickerLambda kind 19, CatalogPageLambda): starts the page's
 * engine with [configuration]'s licence and shows the error it ends in; Back calls [onClose]. The
 * editors themselves (the composables EditorEventHandler calls) are not in the first commit, so the
 * page ends at the licence check. Not in the first commit (written from its callers).
 */
@Composable
fun editorScreen(configuration: EngineConfiguration, editor: EditorConfiguration, onClose: () -> Unit) {
    val engine = remember { Engine(0, "editor", false) }
    val error = remember { mutableStateOf(editor.state.let { (it as? app.editor.handlers.EditorUiState)?.error }) }
    val owner = LocalContext.current as? SavedStateRegistryOwner
    LaunchedEffect(engine) {
        runCatching { engine.startEngine(configuration.license, configuration.userId, owner) }
            .onFailure { error.value = it }
    }
    DisposableEffect(engine) { onDispose { if (engine.isRunning) engine.destroyEngine() } }
    BackHandler { onClose() }
    Box(Modifier.fillMaxSize()) {
        error.value?.let { Text(it.message ?: it.toString()) }
    }
}
