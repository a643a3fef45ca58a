package app.editor.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.state2.StateSource
import app.state2.StateSources

/**
 * Shows an editor's content in its scope (editor/handlers/ScreenContent: the scope remembered for
 * the page's configurations, then its EditorEventHandler): the content and everything below it
 * read the scope from StateSources.LOCAL. Not in the first commit (written from its caller).
 */
object EditorScaffold {
    @JvmStatic
    @Composable
    fun show(scope: StateSource, content: Function2<Composer, Int, Any?>) {
        // The content is a compiled composable lambda (EditorEventHandler, through the Java caller).
        CompositionLocalProvider(StateSources.LOCAL provides scope) { content.invoke(currentComposer, 0) }
    }
}
