package app.editor.screen

import android.os.Parcelable
import android.view.SurfaceView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.ui3.closeIcon
import app.editor.ToolbarPreviews
import app.editor.flow.DockButtonIdProvider
import app.editor.flow.DockScope
import app.editor.flow.EditorComponentId
import app.editor.flow.IconLambda
import app.editor.handlers.ComponentId
import app.editor.handlers.EditorUiState
import app.editor.handlers.ResetEvent
import app.editor.nativecalls.observeStateChanged
import app.render.RenderTarget
import app.state2.StateSource
import app.upload.result.Failed
import app.upload.result.UploadResult
import editor.viewmodel.EditorState
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import ly.img.editor.R
import ui.SurfaceViewHolder
import ui.SurfaceViewSetup

/**
 * The editor's scaffold (Y7.m_2.e in the first commit, declared nowhere there; drawEditorScreen
 * and the other editor composables call it with the page's state, render target, scope and context,
 * its event handler and its view model): the canvas, the top bar, the dock and the page's overlay.
 *
 * - The canvas is a SurfaceView that SurfaceViewSetup binds to the editor's engine: it starts the
 *   engine with the configuration's licence (a refusal goes to onError), then attaches the view
 *   through the render target (Engine.attachSurfaceView). Once the engine runs, onCreate makes the
 *   scene; ResetEvent then tells the page it is loaded.
 * - The top bar: the navigation icon (the configuration's, else the close icon) asks to close
 *   (onClose with whether the history has steps, as Back does); undo and redo (ToolbarPreviews'
 *   icons) step the engine's history and are enabled by it; export (the share icon) runs onExport.
 * - The dock: the dock buttons whose contents the build holds (IconLambda's gallery and text
 *   buttons, under their DockButtonIdProvider ids); a button opens its sheet.
 * - The editor's events (EditorState.actions) are folded into the page's state by [onEvent];
 *   Failed closes the editor with its cause. The page's overlay
 *   (the configuration's, else ComponentId.renderState) draws that state.
 *
 * Not in the first commit (written from its callers and the parts it names).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditorHost(
    initialExternalState: Parcelable,
    renderTarget: RenderTarget,
    editorScope: StateSource,
    editorContext: EditorState,
    onEvent: StateSource.(Parcelable, UploadResult) -> Parcelable,
    onCreate: Function2<*, *, *>,
    onExport: Function2<*, *, *>?,
    onClose: Function3<*, *, *, *>,
    onError: Function3<*, *, *, *>,
    close: (Throwable?) -> Unit,
) {
    val engine = editorContext.engine
    val scope = rememberCoroutineScope()
    var externalState by rememberSaveable { mutableStateOf(initialExternalState) }
    var historyVersion by remember { mutableIntStateOf(0) }
    var started by remember { mutableStateOf(false) }
    var sheet by remember { mutableStateOf<Pair<EditorComponentId, String>?>(null) }

    @Suppress("UNCHECKED_CAST")
    fun reportError(error: Throwable) {
        scope.launch { (onError as suspend (StateSource, Throwable) -> Unit).invoke(editorScope, error) }
    }

    @Suppress("UNCHECKED_CAST")
    fun requestClose() {
        val hasUnsavedChanges = engine.isRunning && engine.editor.canUndo()
        scope.launch { (onClose as suspend (StateSource, Boolean) -> Unit).invoke(editorScope, hasUnsavedChanges) }
    }

    DisposableEffect(editorContext) {
        editorContext.setEventSink { event ->
            when (event) {
                is Failed -> close(event.cause)
                else -> externalState = editorScope.onEvent(externalState, event)
            }
        }
        onDispose {
            editorContext.setEventSink(null)
            if (engine.isRunning) engine.destroyEngine()
        }
    }
    // The history changes with every engine state change the engine reports.
    LaunchedEffect(started) {
        if (started) {
            callbackFlow { observeStateChanged(engine.editor, engine.editor) }.collect { historyVersion++ }
        }
    }
    BackHandler { requestClose() }

    Scaffold(
        topBar = {
            val canUndo = remember(historyVersion, started) { started && engine.editor.canUndo() }
            val canRedo = remember(historyVersion, started) { started && engine.editor.canRedo() }
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { requestClose() }) {
                        Icon(editorContext.navigationIcon ?: closeIcon, stringResource(R.string.editor_icon_close))
                    }
                },
                actions = {
                    IconButton(onClick = { engine.editor.undo(); historyVersion++ }, enabled = canUndo) {
                        ToolbarPreviews.navigationPreviewLambda.invoke(currentComposer, 0)
                    }
                    IconButton(onClick = { engine.editor.redo(); historyVersion++ }, enabled = canRedo) {
                        ToolbarPreviews.actionPreviewLambda.invoke(currentComposer, 0)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButton(onClick = {
                        scope.launch {
                            runCatching { (onExport as suspend (StateSource) -> Unit).invoke(editorScope) }
                                .onFailure { reportError(it) }
                        }
                    }, enabled = started && onExport != null) {
                        ToolbarPreviews.overflowPreviewLambda.invoke(currentComposer, 0)
                    }
                },
            )
        },
        bottomBar = {
            // The dock buttons read the engine (its scene's mode): the dock shows once it runs.
            if (started) Surface(Modifier.fillMaxWidth().testTag("Dock")) {
                val dockScope = remember(editorScope) { DockScope(editorScope) }
                Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    listOf(
                        Triple(DockButtonIdProvider.SystemGallery, IconLambda.slot0, IconLambda.slot1),
                        Triple(DockButtonIdProvider.TextLibrary, IconLambda.slot2, IconLambda.slot3),
                    ).forEach { (id, icon, label) ->
                        val text = label.invoke(dockScope, currentComposer, 0) as String
                        val image = icon.invoke(dockScope, currentComposer, 0) as ImageVector
                        TextButton(onClick = { sheet = (id.invoke() as EditorComponentId) to text }) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Icon(image, null)
                                Text(text, style = MaterialTheme.typography.labelSmall)
                            }
                        }
                    }
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            EditorCanvas(engine, editorContext, renderTarget, ::reportError) {
                started = true
                @Suppress("UNCHECKED_CAST")
                scope.launch {
                    runCatching { (onCreate as suspend (StateSource) -> Unit).invoke(editorScope) }
                        .onSuccess { editorContext.actions.emit(ResetEvent.instance) }
                        .onFailure { reportError(it) }
                }
            }
        }
    }
    sheet?.let { (id, title) ->
        ModalBottomSheet(onDismissRequest = { sheet = null }, modifier = Modifier.testTag(id.toString())) {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
    val state = externalState
    val overlay = editorContext.overlay
    if (overlay != null) {
        @Suppress("UNCHECKED_CAST")
        (overlay as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(editorScope, state, currentComposer, 0)
    } else if (state is EditorUiState) {
        ComponentId.renderState(state, editorContext.actions)
    }
}

/** The canvas: a SurfaceView that SurfaceViewSetup binds to [engine] once it has started it. */
@Composable
private fun EditorCanvas(
    engine: app.asset.Engine,
    editorContext: EditorState,
    renderTarget: RenderTarget,
    onError: (Throwable) -> Unit,
    onStarted: () -> Unit,
) {
    val owner = LocalSavedStateRegistryOwner.current
    val clearColor = MaterialTheme.colorScheme.background.value.toLong()
    var view by remember { mutableStateOf<SurfaceView?>(null) }
    val paused = remember { mutableStateOf(false) }
    AndroidView(factory = { SurfaceView(it).also { created -> view = created } }, modifier = Modifier.fillMaxSize().testTag("Canvas"))
    val surfaceView = view ?: return
    LaunchedEffect(surfaceView) {
        SurfaceViewSetup(
            engine, editorContext.license.orEmpty(), editorContext.userId.orEmpty(), owner, onError, clearColor,
            renderTarget, SurfaceViewHolder(surfaceView), {}, onStarted, paused, surfaceView,
        )
    }
}
