@file:JvmName("EditorTopBarKt")

package app.editor.topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.editor.TopAppBarSlot
import app.editor.state.OnCloseClick
import ly.img.editor.R

/**
 * The video editor's top bar: the navigation icon, then TopAppBarSlot's default layout (undo,
 * enabled by [firstActionState], redo by [secondActionState], a filled export by
 * [thirdActionState]). The first commit's body is in unbuilt/adjustment/EditorComposables.kt, its
 * restart lambda (ToolbarActionSlot variant 2) names it here; this is that body as a composable:
 * a TopAppBar with an empty title, the navigation icon and the actions, over its colours.
 */
@Composable
fun EditorTopBarBack(
    navigationIcon: ImageVector,
    onEvent: (Any?) -> Unit,
    firstActionState: Boolean,
    secondActionState: Boolean,
    thirdActionState: Boolean,
) = EditorTopAppBar(navigationIcon, onEvent, TopAppBarSlot(0, onEvent, firstActionState, secondActionState, thirdActionState))

/**
 * The bar the editors' top-bar composables share (EditorTopBarBack's body): an empty title, the
 * navigation icon, which sends OnCloseClick through [onEvent] (the icon's lambda is not in the
 * first commit), and [actions], a TopAppBarSlot (the design editor's: TopAppBarLambda). Its colours
 * are the first commit's two scheme colours (the first at 95% alpha); which scheme colours the
 * shrunk getters name is a reading, here the surface and the content on it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EditorTopAppBar(navigationIcon: ImageVector, onEvent: (Any?) -> Unit, actions: Function3<RowScope, Composer, Int, Any?>) {
    val scheme = MaterialTheme.colorScheme
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { onEvent(OnCloseClick.INSTANCE) }) {
                Icon(navigationIcon, stringResource(R.string.editor_icon_close))
            }
        },
        actions = { actions.invoke(this, currentComposer, 0) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = scheme.surface.copy(alpha = 0.95f),
            navigationIconContentColor = scheme.onSurface,
        ),
    )
}
