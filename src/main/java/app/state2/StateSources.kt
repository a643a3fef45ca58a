package app.state2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The editor's scope as the composition provides it (G7.c in the first commit, declared nowhere
 * there): EditorScaffold.show provides it to the editor's content, and the dock items read it
 * (editor/handlers/ContentLambda, `composer.k(StateSources.LOCAL)`). Not in the first commit
 * (written from its callers).
 */
object StateSources {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<StateSource> =
        staticCompositionLocalOf { error("No editor scope: the editor's content runs inside EditorScaffold.show.") }
}
