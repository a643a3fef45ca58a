@file:JvmName("ComposeComponents")
@file:JvmMultifileClass

package adjustment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import app.editor.util2.EditorUiKt
import app.editor2.PanelLambda
import app.editor2.SourceHolder

/**
 * The postcard editor's top bar. The first commit calls it (its restart lambda, PanelLambda kind 1 in
 * app/editor2) and holds its body (PanelLambda kind 0) but not the composable; written from them: the
 * body over the bar's surface (the other bars' colours, EditorTopAppBar's). The body shows, by
 * [mode] and [preview], the close button ([navigationIcon]) or the step back to Design, undo
 * ([undoEnabled]), redo ([redoEnabled]) and the preview toggle, and the step to Write or export;
 * each sends its event through [onEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostcardTopBar(navigationIcon: ImageVector, onEvent: (Any?) -> Unit, mode: SourceHolder, preview: Boolean, undoEnabled: Boolean, redoEnabled: Boolean) {
    val scheme = MaterialTheme.colorScheme
    Surface(Modifier.fillMaxWidth().testTag("PostcardTopBar"), color = scheme.surface.copy(alpha = 0.95f), contentColor = scheme.onSurface) {
        Box(Modifier.windowInsetsPadding(TopAppBarDefaults.windowInsets)) {
            EditorUiKt.rememberComposableLambda(currentComposer, -1496185350, PanelLambda(preview, mode, onEvent, 0, navigationIcon, undoEnabled, redoEnabled))
                .invoke(currentComposer, 0)
        }
    }
}
