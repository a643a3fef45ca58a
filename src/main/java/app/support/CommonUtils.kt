package app.support

import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.editor.screen.EditorCalls
import app.render.RenderTarget
import app.state2.StateSource
import app.upload.result.UploadResult

// Build piece of CommonUtils: the editor composable of EditorEventHandler's mode 0 (its body in the
// whole is CommonUtils.EditorScreen, the same steps with kind 0: view model LibraryEditorPage); the
// whole merged class is still in unbuilt/. Written from EditorEventHandler's call.
abstract class CommonUtils {
    companion object {
        // MenuItemFactory's members: its split icon's build-once cache, and the replace icon as a
        // placeholder (the whole draws it with R8's path names), built once; its filter icon is the dock's.
        @JvmField
        var splitIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        private val replaceIcon by lazy { app.icons.placeholderIcon("Replace") }

        @JvmStatic
        fun createReplaceIcon(): androidx.compose.ui.graphics.vector.ImageVector = replaceIcon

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
                initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose, onError, onEvent, close, 0, composer, changed,
            )
        }

        // Placeholder for the photo dock's filter button (ToolLambdas kind 17); the drawing stays in
        // the whole (unbuilt/).
        private val filterPlaceholder by lazy { app.icons.placeholderIcon("Filter") }

        @JvmStatic
        fun createFilterIcon(): androidx.compose.ui.graphics.vector.ImageVector = filterPlaceholder
    }
}
