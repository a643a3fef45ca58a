@file:JvmName("EditorUiKt")

package app.editor.ui2

import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.editor.screen.EditorCalls
import app.render.RenderTarget
import app.state2.StateSource
import app.upload.result.UploadResult
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The name the Java callers give the shrunk padding calls (PaddingKt's padding-qDBjuR0 and friends, whose
// compiled names Java cannot spell). Not in the first commit: the shrinker's class of these calls has no
// source file. The `...Default` forms take the shrunk default mask (bit 1 the first value, bit 2 the
// second, ...); a masked value is 0.dp, the library's default.

/** Modifier.padding(start, top, end, bottom) in its shrunk default-argument form. */
fun applyPaddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

/** PaddingValues(horizontal, vertical) in its shrunk default-argument form (bit 1 horizontal, bit 2 vertical). */
fun symmetricPaddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/**
 * The editor composable of EditorEventHandler's last mode (kind 4: view model SceneViewModel): the
 * first commit's body of it is app/editor/util2/EditorUiKt.kt's drawEditorScreen. Written from
 * EditorEventHandler's call.
 */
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
        initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose, onError, onEvent, close, 4, composer, changed,
    )
}
