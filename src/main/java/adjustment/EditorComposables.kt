package adjustment

import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.editor.screen.EditorCalls
import app.render.RenderTarget
import app.state2.StateSource
import app.upload.result.UploadResult

// The editor composable of EditorEventHandler's mode 1 (kind 1: view model EditorPanelViewModel),
// under the name EditorEventHandler calls; the first commit holds no body of it (its restart lambda,
// app/editor/LibraryPanelLambda case 1, names it editorui.EditorUiKt.editorHost). The file of this
// name in unbuilt/ holds top-level functions of other classes (and EditorRoute, mode 3's body).
// Written from EditorEventHandler's call.
object EditorComposables {
    @JvmStatic
    fun editorHost(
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
            initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose, onError, onEvent, close, 1, composer, changed,
        )
    }
}
