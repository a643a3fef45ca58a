package app.editor.util

import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.editor.screen.EditorCalls
import app.render.RenderTarget
import app.state2.StateSource
import app.upload.result.UploadResult

// The editor composable of EditorEventHandler's mode 2 (kind 2: view model StartupViewModel); the
// first commit holds no body of it (its restart lambda, app/editor/LibraryPanelLambda case 2, names it
// StoreUtils.editorSheet). Written from EditorEventHandler's call.
object StoreUtils {
    @JvmStatic
    fun editorContent(
        initialExternalState: Parcelable,
        renderTarget: RenderTarget,
        editorScope: StateSource,
        onCreate: Function2<*, *, *>,
        onExport: Function2<*, *, *>?,
        onUpload: Function4<*, *, *, *, *>,
        onClose: Function3<*, *, *, *>,
        onError: Function3<*, *, *, *>,
        onEvent: StateSource.(Parcelable, UploadResult) -> Parcelable,
        close: (Throwable?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        EditorCalls.drawEditorScreen(
            initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose, onError, onEvent, close, 2, composer, changed,
        )
    }
}
