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
            onExport, onClose, editorViewModel, close,
        )
    }
}
