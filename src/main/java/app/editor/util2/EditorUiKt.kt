package app.editor.util2

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.AppFlagProvider
import app.asset.Engine
import app.asset.SizeUnit
import app.engine.nativecalls.BlockPropertyApi
import app.engine.nativecalls.CanToggleBoldFontAction
import app.engine.nativecalls.CanToggleItalicFontAction
import app.engine.nativecalls.TextFontStylesFetcher
import app.engine.nativecalls.TextFontWeightsFetcher
import app.engine.nativecalls.getBoolean
import app.engine.nativecalls.getTextCasesCall
import app.engine.nativecalls.getTypeface
import app.engine.nativecalls.getWidthMode
import app.ui.fonts.Alignment
import app.ui.fonts.EditorUiState
import app.ui.fonts.FontAlignment
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.TextCase
import ly.img.engine.Typeface
import app.asset.loader.EffectChannel
import app.editor.ViewModelCreator
import app.editor.ViewModelFactory
import app.editor.state.EditorUiViewState
import app.editor.state.EditorViewModel
import app.editor.screen.EditorHost
import app.editor.util.appContext
import app.render.RenderTarget
import app.state2.StateSource
import app.text.input.TextInputBridge
import app.upload.result.UploadResult
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as libraryComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance as libraryComposableLambdaInstance

// Build piece: the members of EditorUiKt that the build's callers use; the whole facade is still in
// unbuilt/. An object with @JvmStatic members, so Java (EditorUiKt.x(...)) and Kotlin
// (EditorUiKt.x(...)) callers stay as they are. The facade re-implemented the library's lambda
// holders on its internal ComposableLambdaImpl; here they call the library (ComposableLambdaKt).
// composableLambda is the callers' name for both: with a composer it is rememberComposableLambda,
// with (key, tracked) composableLambdaInstance. drawEditorScreen is the editor composable of the
// solution of [kind] 4 (EditorEventHandler's last mode); the other four call it with their kind, which
// picks the view models its factories (ViewModelFactory, ViewModelCreator) make. The editor's view
// model runs the page (start-up, events, sheets); the scaffold, EditorHost, shows its state.
// readTextProperties (the text panel's state) stands top-level as in the first commit (Java: EditorUiKtKt).
object EditorUiKt {
    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda {
        // The instance is created once per key slot; later calls reuse it and hand it the new block,
        // so it always runs the latest captures.
        return libraryComposableLambda(composer, key, true, block)
    }

    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda {
        // Not remembered: every call gives a new instance.
        return libraryComposableLambdaInstance(key, tracked, block)
    }

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        rememberComposableLambda(composer, key, block)

    @JvmStatic
    fun composableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)

    @JvmStatic
    @Composable
    fun drawEditorScreen(
        initialExternalState: Parcelable,
        renderTarget: RenderTarget,
        editorScope: StateSource,
        onCreate: Function2<*, *, *>,
        onExport: Function2<*, *, *>,
        onUpload: Function4<*, *, *, *, *>,
        onClose: Function3<*, *, *, *>,
        onError: Function3<*, *, *, *>,
        onEvent: StateSource.(Parcelable, UploadResult) -> Parcelable,
        close: (Throwable?) -> Unit,
        kind: Int,
    ) {
        // Throws if no activity can be found from the local Context.
        val activity = requireNotNull(TextInputBridge.findActivity(LocalContext.current))
        val editorContext = editorScope.state
        // Runs once per call site: the static context is set at most once per process, whichever
        // activity composes first.
        remember {
            val application = activity.application
            if (appContext == null) {
                // Touches the engine class so its static state is initialized.
                Engine.engineRegistry
                AppFlagProvider.initialize(application)
            }
        }
        val uploadFactory = ViewModelFactory(editorScope, onUpload, kind)
        val uploadViewModel = viewModel<EffectChannel>(
            factory = viewModelFactory { initializer { uploadFactory.invoke(this) as EffectChannel } },
        )
        // The upload model is built first because the editor factory takes it as an argument.
        val editorFactory = ViewModelCreator(
            editorScope, onCreate as Function2<*, *, *>, onExport, onClose, onError, uploadViewModel, kind,
        )
        val editorViewModel = viewModel<EditorViewModel>(
            factory = viewModelFactory { initializer { editorFactory.invoke(this) as EditorViewModel } },
        )
        editorContext.viewModel = editorViewModel
        val editorState = editorViewModel.uiState.collectAsState()
        EditorHost(
            initialExternalState, renderTarget, editorState.value as EditorUiViewState, editorScope, editorContext, onEvent,
            onExport, onClose, editorViewModel, close, kind,
        )
    }
}

fun readTextProperties(blockId: Int, engine: Engine): EditorUiState {
    val context = EmptyCoroutineContext
    val blockApi = engine.block
    // A failed typeface read is caught and becomes null. The text then shows "Default", both
    // toggles and bold/italic are false, and there are no font options.
    val typefaceResult: Any? = try {
        val result = runBlocking(context) { blockApi.getTypeface(blockApi, blockId) }
        // Each engine call through runBlocking here is followed by Engine.scheduleRender; keep that
        // pairing when adding reads.
        Engine.scheduleRender(blockApi.engine)
        result as Typeface
    } catch (e: Throwable) {
        e
    }
    val typeface = (if (typefaceResult is Throwable) null else typefaceResult) as Typeface?
    val widthModeResult = runBlocking(context) { getWidthMode(blockApi, blockApi, blockId) }
    Engine.scheduleRender(blockApi.engine)
    val widthModeIndex = (widthModeResult as Number).toInt()
    // The index comes straight from the engine; one past the last enum value throws
    // ArrayIndexOutOfBoundsException.
    val widthMode = SizeUnit.values()[widthModeIndex]
    // The first commit reads the font family here (U7.X_2.a.value as M7.h_2), a view model and model that exist nowhere.
    val name = typeface?.name ?: "Default"
    val canToggleBold = if (typeface != null) {
        val result = runBlocking(context) { CanToggleBoldFontAction(blockApi, blockApi, blockId, -1, -1)() }
        Engine.scheduleRender(blockApi.engine)
        result as Boolean
    } else {
        false
    }
    val canToggleItalic = if (typeface != null) {
        val result = runBlocking(context) { CanToggleItalicFontAction(blockApi, blockApi, blockId, -1, -1)() }
        Engine.scheduleRender(blockApi.engine)
        result as Boolean
    } else {
        false
    }
    val isBold = if (typeface != null) textFontWeights(blockApi, blockId).contains(FontWeight.BOLD) else false
    val isItalic = if (typeface != null) textFontStyles(blockApi, blockId).contains(FontStyle.ITALIC) else false
    val horizontalAlignment = Alignment.valueOf(blockApi.getStringByName(blockId, "text/horizontalAlignment"))
    val verticalAlignment = FontAlignment.valueOf(blockApi.getStringByName(blockId, "text/verticalAlignment"))
    val fontSize = blockApi.getFloatProperty(blockId, "text/fontSize")
    val letterSpacing = blockApi.getFloatProperty(blockId, "text/letterSpacing")
    val lineHeight = blockApi.getFloatProperty(blockId, "text/lineHeight")
    // The first commit maps the width/height mode to a size mode and its option here (c7.q_2, c7.s_2.a), which exist nowhere; the text panel's state holds no size mode.
    val isAbsolute = widthMode == SizeUnit.ABSOLUTE
    val clipLinesResult = runBlocking(
        context,
    ) { getBoolean(blockApi, blockApi, blockId, "text/clipLinesOutsideOfFrame") }
    Engine.scheduleRender(blockApi.engine)
    val clipLines = clipLinesResult as Boolean
    val resizable = blockApi.isAllowedByScope(blockId, "layer/resize")
    // A null result falls back to NORMAL; fontWeight and fontStyle below do the same.
    val textCase = (textCases(blockApi, blockId).firstOrNull() as TextCase?) ?: TextCase.NORMAL
    val paragraphSpacing = blockApi.getFloatProperty(blockId, "text/paragraphSpacing")
    val fontWeight = (textFontWeights(blockApi, blockId).firstOrNull() as FontWeight?) ?: FontWeight.NORMAL
    // The first commit builds the typeface's font options here (a8.a_2, sorted by L4.l_2(3)), which exist nowhere; the text panel's state holds none.
    val fontStyle = (textFontStyles(blockApi, blockId).firstOrNull() as FontStyle?) ?: FontStyle.NORMAL
    return EditorUiState(
        name,
        canToggleBold,
        canToggleItalic,
        isBold,
        isItalic,
        textCase,
        horizontalAlignment,
        verticalAlignment,
        fontSize,
        fontWeight,
        fontStyle,
    )
}

// The text's font weights, font styles and cases over the whole text (range -1, -1), as the engine's
// calls hand them back (weights by value, styles and cases by ordinal); readTextProperties reads
// them. Written: the first commit's helpers (Y0.C_2.G, F, E) are not in it.
private fun textFontWeights(blockApi: BlockPropertyApi, blockId: Int): List<FontWeight> =
    runBlocking { TextFontWeightsFetcher(blockApi, blockApi, blockId, -1, -1).fetch() }
        .map { value -> FontWeight.entries.first { it.value == value } }

private fun textFontStyles(blockApi: BlockPropertyApi, blockId: Int): List<FontStyle> =
    runBlocking { TextFontStylesFetcher(blockApi, blockApi, blockId, -1, -1).fetch() }.map { FontStyle.entries[it] }

private fun textCases(blockApi: BlockPropertyApi, blockId: Int): List<TextCase> =
    runBlocking { getTextCasesCall(blockApi, blockApi, blockId, -1, -1) }.map { TextCase.entries[it] }
