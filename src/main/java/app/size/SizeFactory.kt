package app.size

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.editor.TopAppBarSlot
import app.editor.topbar.EditorTopAppBar

/**
 * The top bar of ToolbarActionSlot's variant 0 (SizeFactory.TopBar there): the navigation icon and
 * TopAppBarSlot variant 0 (undo and redo, enabled by [startEnabled] and [endEnabled] and left out
 * while [visible], the preview mode, is on; the preview toggle; export). The first commit calls it
 * but does not hold it; written from its caller, as EditorTopBarBack's body with these actions.
 * The apparel editor shows it (the postcard editor shows its own, adjustment's PostcardTopBar; the
 * design editor its own, ComposeUtils.showNavigationIconBar).
 */
object SizeFactory {
    @JvmStatic
    @Composable
    fun TopBar(navigationIcon: ImageVector, onAction: (Any?) -> Unit, visible: Boolean, startEnabled: Boolean, endEnabled: Boolean) =
        EditorTopAppBar(navigationIcon, onAction, TopAppBarSlot(0, 0, onAction, visible, startEnabled, endEnabled))
}
