package app.editor.screen

import android.content.res.Configuration
import android.os.Parcelable
import android.view.SurfaceView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.library.ui.AssetLibraryLambda
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.ui3.closeIcon
import app.canvas.menu.CanvasActionMenuUiState
import app.editor.state.CropSize
import adjustment.PostcardTopBar
import app.editor.topbar.EditorTopBarBack
import app.editor2.SourceHolder
import app.editor.util.TopBarNavIcon
import app.size.SizeFactory
import app.editor.state.BlockState
import app.editor.flow.EditorComponent
import app.editor.flow.Render
import app.state2.DefaultStates
import app.editor.handlers.ResetEvent
import app.editor.handlers.ShareFileAction
import app.editor.handlers.StartExportAction
import app.editor.state.EditorUiViewState
import app.editor.state.EditorViewModel
import app.editor.state.LoadSceneStateEvent
import app.editor.state.OnEnterPagesMode
import app.editor.state.LoadSceneEvent
import app.editor.ui2.ComposeUtils
import app.editor.state.ActionDispatcher
import app.editor.state.HiddenStateWaiter
import app.editor.state.SheetStateSync
import app.ui.content.PanelContentState
import app.ui.panel.PanelController
import app.library.ui.LibraryCategory
import app.ui.compose3.UiHelpers
import app.ui.option.TypeItem
import app.sheet.opensReplaceCall
import app.render.RenderTarget
import app.timeline.Timeline
import app.state2.StateSource
import app.upload.result.Failed
import app.upload.result.Toggle
import app.upload.result.TypeSource
import app.upload.result.UploadResult
import editor.viewmodel.EditorState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ly.img.editor.R
import ui.SurfaceViewHolder
import ui.SurfaceViewSetup

/**
 * The editor's scaffold (Y7.m_2.e in the first commit, declared nowhere there; drawEditorScreen
 * and the other editor composables call it with the page's state, render target, the view model's
 * ui state, the scope and context, its event handler and its view model): the canvas, the top bar,
 * the dock, the sheet and the page's overlay. The editor's view model runs the page; this shows it.
 *
 * - The canvas is a SurfaceView that SurfaceViewSetup binds to the editor's engine: it starts the
 *   engine with the configuration's licence (a refusal goes to the page's onError), then attaches
 *   the view through the render target (Engine.attachSurfaceView). Once the engine runs and the
 *   canvas has its size, the page's layout goes to the view model (LoadSceneStateEvent): the first
 *   makes the scene (the page's onCreate, the editor's set-up), later ones update the height.
 *   While the view model loads, the page shows its loading indicator (ResetEvent ends it).
 * - The top bar is the solution's (its [kind], EditorEventHandler's mode): the photo editor's
 *   EditorHelpersKt.TopBarNavIcon (TopAppBarSlot variant 1), the video editor's EditorTopBarBack (the
 *   default layout: undo, redo, a filled export), the design editor's ComposeUtils.showNavigationIconBar
 *   (TopAppBarLambda: undo, redo, the page toggle, export), the postcard editor's adjustment's
 *   PostcardTopBar (its own bar, PanelLambda kind 0 of app/editor2: in Design mode the close icon and
 *   the step to Write, in Write mode the step back to Design and export; undo, redo and the preview
 *   toggle between; the mode stays here), the apparel editor's SizeFactory.TopBar (variant 0), each
 *   a bar with the navigation icon (the configuration's, else the close icon). The icon
 *   (OnCloseClick, EditorEventHandler case 3) tells the page's onClose whether the history has steps
 *   (it asks to confirm, or closes); Back (CropSize, EditorEventHandler2 case 25) goes to the view
 *   model's handleBack first (an open sheet closes first), then to onClose the same way. Undo and
 *   redo are the view model's OnClearSelection and OnCloseMenu, enabled by its state (the history);
 *   the preview toggle sends OnTogglePreviewMode (in preview the undo, redo, pages and dock hide);
 *   export (the share icon, StartExportAction; the design bar's LoadSceneEvent) is the view model's
 *   LoadSceneEvent (EditorEventHandler case 10), which runs onExport, one export at a time. The
 *   design bar's page toggle (ShutdownEvent) opens and closes the pages overview; the other editors
 *   have a pages button over the canvas that opens it (OnEnterPagesMode). PagesOverview shows it
 *   while the view model's pagesState is set.
 * - The video editor's timeline (app/timeline/Timeline.kt) over the dock, while the view model's
 *   state holds the track editor (a video scene's); its events go to the view model.
 * - The dock (shown when the view model's state says so): the editor configuration's dock lambda
 *   (the first commit's dock of the page's editor, editor/handlers/ContentLambda) gives its
 *   DockContainer, whose row (ComposeContentLambda case 4) holds its editor's list of DockButtons
 *   (DockButtonAction case 7: the design editor's elements, gallery, camera, images, text, shapes
 *   and stickers; case 8: the photo editor's adjustments, filter, effect, blur, crop, text, shapes
 *   and stickers; case 9: the video editor's gallery, camera, overlays, text, stickers and audio),
 *   each drawn as an editor component (ComponentRendering). A library button sends its sheet's
 *   type (TypeSource with the library category it adds from, from the editor's asset library), a
 *   tool button its tool's (OpenAdjustPanelIntent, the filter, effect and blur sheets, crop). The
 *   system gallery and camera buttons (DockButtonAction cases 17 and 16) ask the view model for
 *   the system's picker or camera (an UploadSession), which ContractLauncher launches; the picked
 *   or captured file goes into the user's upload source and onto the page.
 * - The sheet is the view model's sheetTypeState (a ModalBottomSheet holding its SheetContent), run
 *   by its controller (PanelController, over the sheet's state) as the first commit joins it: the
 *   view model's commands (ActionDispatcher, PageEventCollector) move it (SheetStateChange: Ready
 *   expands it, Toggle(true) and Back hide it), SheetStateSync hides it when the view model closes it
 *   and sets its height when it opens, HiddenStateWaiter clears it once hidden, after which the view
 *   model's sheet closes (Toggle(false), as dismissing it does).
 * - The editor's events (EditorState.actions) are folded into the page's state by [onEvent];
 *   Failed (and the view model's ExitWithThrowable) closes the editor with its cause; ShareFileAction
 *   (after the export) shares the file (shareFile); the events sent to the view model reach the
 *   page too (its dialogs' buttons, EditorActionLambda, send them there). The page's
 *   overlay (the configuration's: the page's StateContent, which calls ComponentId.renderState)
 *   draws that state.
 * - Over the canvas, the floating menu of the selected block (the view model's canvasActionMenu,
 *   through UiHelpers.ShowUiStateOverlay): its buttons send OnDuplicate, DeleteAction and the
 *   layer moves to the view model.
 *
 * Not in the first commit (written from its callers and the parts it names).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditorHost(
    initialExternalState: Parcelable,
    renderTarget: RenderTarget,
    uiState: EditorUiViewState,
    editorScope: StateSource,
    editorContext: EditorState,
    onEvent: StateSource.(Parcelable, UploadResult) -> Parcelable,
    onExport: Function2<*, *, *>,
    onClose: Function3<*, *, *, *>,
    viewModel: EditorViewModel,
    close: (Throwable?) -> Unit,
    kind: Int,
) {
    val engine = editorContext.engine
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var externalState by rememberSaveable { mutableStateOf(initialExternalState) }
    var started by remember { mutableStateOf(false) }
    // The postcard editor's mode (Design or Write), which its top bar shows and steps.
    var postcardMode by rememberSaveable { mutableStateOf(SourceHolder.Design) }
    var canvasHeight by remember { mutableStateOf(0f) }
    val sheetType = viewModel.sheetTypeState.collectAsState()
    val sheet by sheetType
    // The sheet's controller over the ModalBottomSheet's state, and what the sheet shows (kept while it hides).
    val sheetState = rememberModalBottomSheetState()
    val sheetController = remember(sheetState) { PanelController(sheetState) }
    val sheetContent = remember { mutableStateOf<PanelContentState?>(null) }
    val autoHidden = remember { mutableStateOf(false) }
    val lastSheetState = remember { mutableStateOf(false) }
    val snackbarHost = remember { SnackbarHostState() }
    val selectedBlock by (viewModel.selectedBlock as StateFlow<Any?>).collectAsState()
    val canvasMenu by (viewModel.canvasActionMenu as StateFlow<CanvasActionMenuUiState?>).collectAsState()
    val density = LocalDensity.current
    val portrait = LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
    val loaded = !viewModel.isLoading()

    @Suppress("UNCHECKED_CAST")
    fun reportError(error: Throwable) {
        scope.launch { (viewModel.onErrorCallback as suspend (StateSource, Throwable) -> Unit).invoke(editorScope, error) }
    }

    // Back: the view model closes an open sheet first, then the selection or the pages overview;
    // else the page's onClose hears whether there are changes (CropSize, EditorEventHandler2 case 25).
    fun requestClose() {
        viewModel.send(CropSize(if (sheet != null) 0f else 1f, 1f))
    }

    DisposableEffect(editorContext) {
        editorContext.setEventSink { event ->
            when (event) {
                is Failed -> close(event.cause)
                is ShareFileAction -> context.shareFile(event)
                else -> externalState = editorScope.onEvent(externalState, event)
            }
        }
        onDispose {
            editorContext.setEventSink(null)
            if (engine.isRunning) engine.destroyEngine()
        }
    }
    // The view model's commands to the page (ActionDispatcher, PageEventCollector): its sheet states go to
    // the sheet's controller (expand, hide), its error closes the editor, its messages show in the snackbar.
    // The build has one sheet (the same controller for both) and no toolbar of the first commit's (plain flags).
    LaunchedEffect(viewModel) {
        ActionDispatcher(viewModel, { close(it as Throwable?) }, scope, mutableStateOf(false), mutableStateOf(false),
            sheetController, sheetController, snackbarHost, context as ComponentActivity)
    }
    // The events sent to the view model go on to the page (its forwarded events, SendEventCoroutine):
    // the dialogs' buttons (EditorActionLambda) send the page's EmptyEvent and CancelExportAction
    // this way. Failed closes through the view model's own command (ExitWithThrowable).
    LaunchedEffect(viewModel) {
        viewModel.uiEventsFlow.collect { event ->
            if (event is UploadResult && event !is Failed) editorContext.actions.emit(event)
        }
    }
    // The open sheet: shown (SheetStateSync moves it to its item's height), hidden when the view model closes it.
    LaunchedEffect(sheet) {
        sheet?.let { sheetContent.value = PanelContentState(it as TypeItem, true) }
        SheetStateSync(sheetController, sheetType as androidx.compose.runtime.State<TypeItem?>, autoHidden, lastSheetState, sheetContent)
    }
    // Once the sheet has hidden (HiddenStateWaiter clears its content), an open sheet of the view model's closes.
    LaunchedEffect(sheetController) { HiddenStateWaiter(sheetController, sheetContent) }
    LaunchedEffect(sheetContent.value == null) { if (sheetContent.value == null && sheet != null) viewModel.send(Toggle(false)) }
    // The page's layout: once the engine runs and the canvas has its height.
    LaunchedEffect(started, canvasHeight, portrait) {
        if (started && canvasHeight > 0f) viewModel.send(LoadSceneStateEvent(canvasHeight, Rect.Zero, portrait))
    }
    LaunchedEffect(loaded) {
        if (loaded) editorContext.actions.emit(ResetEvent.instance)
    }
    BackHandler { requestClose() }
    // The system pickers and camera the view model asks for (its state's openContract).
    ContractLauncher(uiState.openContract, viewModel, editorScope)

    Scaffold(
        topBar = {
            // The solution's top bar, the first commit's as far as the build holds it: the navigation
            // icon (the configuration's, else the close icon) sends OnCloseClick to the view model;
            // TopAppBarSlot's actions send undo and redo (enabled by the history), the preview
            // toggle (OnTogglePreviewMode) to the view model, and export (StartExportAction), which
            // the view model runs as LoadSceneEvent.
            @Suppress("UNCHECKED_CAST")
            val onAction: (Any?) -> Unit = { event ->
                if (event is SourceHolder) postcardMode = event
                else if (event === StartExportAction.instance) viewModel.send(LoadSceneEvent.INSTANCE)
                else viewModel.send(event as UploadResult)
            }
            val navigationIcon = editorContext.navigationIcon ?: closeIcon
            when (kind) {
                // The photo editor's (TopAppBarSlot variant 1), the video editor's (the default layout:
                // no preview toggle, export once the scene is loaded), else variant 0's.
                PHOTO -> TopBarNavIcon(navigationIcon, onAction, uiState.isInPreviewMode, uiState.isUndoEnabled, uiState.isRedoEnabled)
                VIDEO -> EditorTopBarBack(navigationIcon, onAction, uiState.isUndoEnabled, uiState.isRedoEnabled, loaded)
                // The design editor's (TopAppBarLambda: undo, redo, the page toggle, export).
                DESIGN -> ComposeUtils.showNavigationIconBar(navigationIcon, onAction, uiState.pageCount, uiState.pagesState != null, uiState.isUndoEnabled, uiState.isRedoEnabled)
                // The postcard editor's (PostcardTopBar: close or the step back to Design, undo, redo,
                // the preview toggle, the step to Write or export).
                POSTCARD -> PostcardTopBar(navigationIcon, onAction, postcardMode, uiState.isInPreviewMode, uiState.isUndoEnabled, uiState.isRedoEnabled)
                else -> SizeFactory.TopBar(navigationIcon, onAction, uiState.isInPreviewMode, uiState.isUndoEnabled, uiState.isRedoEnabled)
            }
        },
        bottomBar = { Column {
            // The dock: the editor configuration's dock lambda gives the editor's dock bar (the first
            // commit's DockContainer of its editor's list), drawn as an editor component (its
            // renderDock); its buttons read the engine (its scene's mode), so it shows once loaded.
            val dock = editorContext.dock
            // The video editor's timeline (its track editor, once the scene is loaded) over its dock.
            if (loaded && !uiState.isInPreviewMode) uiState.timelineState?.let { Timeline(it, { event -> viewModel.send(event as UploadResult) }) }
            if (loaded && dock != null && uiState.isDockVisible && !uiState.isInPreviewMode) Box(Modifier.fillMaxWidth().testTag("Dock")) {
                // The dock and its buttons' factories read the editor's scope from DefaultStates.defaultState.
                CompositionLocalProvider(DefaultStates.defaultState provides editorScope) {
                    @Suppress("UNCHECKED_CAST")
                    Render((dock as Function3<Any?, Any?, Any?, Any?>).invoke(editorScope, currentComposer, 0) as EditorComponent)
                }
            }
        } },
        snackbarHost = { SnackbarHost(snackbarHost) },
    ) { padding ->
        // The canvas is there from the start (it starts the engine); it shows once the state says so.
        Box(Modifier.padding(padding).fillMaxSize().alpha(if (uiState.isCanvasVisible) 1f else 0f)
            .onSizeChanged { canvasHeight = with(density) { it.height.toDp().value } }) {
            EditorCanvas(engine, editorContext, renderTarget, ::reportError) { started = true }
            // The floating menu over the selected block: the view model's canvasActionMenu, drawn by
            // UiHelpers.ShowUiStateOverlay, whose buttons send their events to the view model.
            canvasMenu?.let { UiHelpers.ShowUiStateOverlay(it, viewModel::send, currentComposer, 0) }
            // The selected block's options, over the canvas's foot (OptionBar).
            (selectedBlock as? BlockState)?.options?.takeIf { it.isNotEmpty() }?.let { OptionBar(it, viewModel, Modifier.align(Alignment.BottomCenter)) }
            // The pages overview (OnEnterPagesMode, PagesModeHandler), once the scene's pages count: a
            // button over the canvas's top end, in the editors whose bar has no page toggle (the
            // design editor's TopAppBarLambda has).
            if (kind != DESIGN && !uiState.isInPreviewMode && uiState.pageCount > 0) TextButton(onClick = { viewModel.send(OnEnterPagesMode.INSTANCE) }, Modifier.align(Alignment.TopEnd)) {
                Text(stringResource(R.string.ly_img_editor_pages), style = MaterialTheme.typography.labelSmall)
            }
            // The pages overview while the view model's pagesState is set.
            uiState.pagesState?.let { PagesOverview(it, viewModel) }
        }
    }
    sheetContent.value?.let { open ->
        ModalBottomSheet(onDismissRequest = { viewModel.send(Toggle(false)) }, modifier = Modifier.testTag("Sheet"), sheetState = sheetState) {
            SheetContent(open.item, viewModel)
        }
    }
    val state = externalState
    val overlay = editorContext.overlay
    // The pages' overlays are ComposableLambdas (Composables' StateContent), whose first function
    // type is Function2: Kotlin's cast to Function4 would test that arity, so they are called as such.
    @Suppress("UNCHECKED_CAST")
    when (overlay) {
        null -> {}
        is ComposableLambda -> overlay.invoke(editorScope, state, currentComposer, 0)
        else -> (overlay as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(editorScope, state, currentComposer, 0)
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
    @Suppress("DEPRECATION")
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    val clearColor = MaterialTheme.colorScheme.background.value.toLong()
    var view by remember { mutableStateOf<SurfaceView?>(null) }
    var bound by remember { mutableStateOf(false) }
    val paused = remember { mutableStateOf(false) }
    AndroidView(factory = { SurfaceView(it).also { created -> view = created } }, modifier = Modifier.fillMaxSize().testTag("Canvas"))
    val surfaceView = view ?: return
    val holder = remember(surfaceView) { SurfaceViewHolder(surfaceView) }
    LaunchedEffect(surfaceView) {
        SurfaceViewSetup(
            engine, editorContext.license.orEmpty(), editorContext.userId.orEmpty(), owner, onError, clearColor,
            renderTarget, holder, {}, { bound = true; onStarted() }, paused, surfaceView,
        )
    }
    // From then on the lifecycle's resume and pause drive its rendering, and leaving unbinds it
    // (AssetLibraryLambda case 2: RenderLifecycleObserver, RenderDisposable).
    if (bound) {
        DisposableEffect(lifecycleOwner, surfaceView) {
            AssetLibraryLambda(lifecycleOwner, engine, paused, renderTarget, surfaceView, holder, {}, 2)
                .invoke(this) as DisposableEffectResult
        }
    }
}

