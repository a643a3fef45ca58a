@file:JvmName("DockComposables")

package app.dock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.editor.flow.DockContainer
import app.editor.flow.DockItemScope
import app.editor.flow.RegistryHolder

/**
 * The dock bar factory (the editors' dock lambdas, editor/handlers/ContentLambda cases 8, 10 and
 * the default, call it; the first commit declares it nowhere): a DockContainer with its list of
 * buttons ([registry], filled by its host on each composition), its row's [arrangement], its
 * scope, the [visible], [enter] and [exit] lambdas and its name prefix, remembered for the list
 * and the scope.
 *
 * Not in the first commit (written from its callers).
 */
@Composable
fun rememberDockItem(
    registry: RegistryHolder,
    arrangement: Function3<*, *, *, *>,
    scope: DockItemScope,
    visible: Function3<*, *, *, *>,
    enter: Function3<*, *, *, *>,
    exit: Function3<*, *, *, *>,
    namePrefix: Any?,
): DockContainer = remember(registry, scope) {
    DockContainer(registry, arrangement, scope, visible, enter, exit, namePrefix)
}
