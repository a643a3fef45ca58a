package app.editor.screens

import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.editor.screen.EditorCalls
import app.render.RenderTarget
import app.state2.StateSource
import app.upload.result.UploadResult

// The editor composable of EditorEventHandler's mode 3 (kind 3: view model Editor2ViewModel), under
// the name EditorEventHandler calls; its body in the first commit is adjustment/EditorComposables.kt's
// EditorRoute (unbuilt), the same steps with kind 3. Written from EditorEventHandler's call.
fun declaredMethods(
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
        initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose, onError, onEvent, close, 3, composer, changed,
    )
}
