@file:JvmName("OverlayActions")

package app.media.util

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import app.editor.flow.DockButton
import app.editor.flow.DockScope

/**
 * The dock button factory (MediaHelpers.rememberOverlayAction; the first commit's dock lists,
 * IconProvider, AddIcons and ToolLambdas, call it and it exists nowhere there): a DockButton with
 * its id, click, icon, label, enabled and visible lambdas, remembered for the id and scope. The
 * icon and label lambdas give an ImageVector and a String; the button draws them as an Icon and a
 * Text (DockButtonContent). [tint] (null at every caller) is unused.
 *
 * Not in the first commit (written from its callers).
 */
@Composable
fun rememberOverlayAction(
    id: String,
    onClick: Function1<*, *>,
    vectorIcon: Function3<*, *, *, *>?,
    text: Function3<*, *, *, *>?,
    tint: Function3<*, *, *, *>?,
    visible: Function3<*, *, *, *>,
    scope: DockScope,
    enabled: Function3<*, *, *, *>,
    enter: Function3<*, *, *, *>,
    exit: Function3<*, *, *, *>,
    decoration: Any?,
): DockButton = remember(id, scope) {
    DockButton(id, onClick, vectorIcon?.let { DockButtonContent(it, 0) }, text?.let { DockButtonContent(it, 1) }, enabled, scope, visible, enter, exit, decoration)
}

/** A dock button's icon. */
@Composable
fun DockIcon(icon: ImageVector) = Icon(icon, null)

/** A dock button's label. */
@Composable
fun DockLabel(text: String) = Text(text, style = MaterialTheme.typography.labelSmall, softWrap = false, overflow = androidx.compose.ui.text.style.TextOverflow.Visible)

/** The string resource [res] (a dock button's text lambda, DockButtonContent kind 2). */
@Composable
fun dockString(res: Int): String = stringResource(res)
