package app.editor.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.editor.handlers.EditorConfiguration
import app.editor.handlers.EngineConfiguration
import app.editor.handlers.ScreenContent
import app.editor.handlers.ThemeMode
import app.theme.ThemeColors

/** EditorEventHandler's modes: one editor composable per solution. */
const val APPAREL = 0
const val DESIGN = 1
const val PHOTO = 2
const val POSTCARD = 3
const val VIDEO = 4

/**
 * A solution's editor (the photo page, ScenePickerLambda kind 19, calls it as editorScreen; the
 * first commit's other entries of this shape are UiHelpers.EngineConfigDialog and the helpers
 * editor/handlers/ActionContent restarts): in the theme of [editor]'s uiMode, ScreenContent with
 * the solution's [mode] remembers the editor's scope for the two configurations and shows the
 * editor that EditorEventHandler picks for the mode. [onClose] gets the error the editor closed
 * with, or null. Not in the first commit (written from its callers).
 *
 * The modes follow the order of the view models ViewModelCreator makes; mode 0's,
 * LibraryEditorPage, keeps the first image block as the backdrop and clips to the page (apparel),
 * and the rest follow in the same alphabetical order of the solutions.
 */
@Composable
fun editorScreen(
    configuration: EngineConfiguration,
    editor: EditorConfiguration,
    onClose: (Throwable?) -> Unit,
    mode: Int,
) {
    val dark = when (editor.uiMode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        else -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) ThemeColors.darkTheme else ThemeColors.lightTheme) {
        ScreenContent(configuration, editor, onClose, 0, mode).invoke(currentComposer, 0)
    }
}
