@file:JvmName("DockChecks")

package app.editor.flow

import app.editor.ui.getSelectedIndex
import app.timeline.isValid

/**
 * The photo editor's dock buttons' checks (ToolLambdas kinds 3, 8, 11, 14 and 19; the first commit
 * asks them through an editor context, editor.viewmodel.EditorContext, which it declares nowhere):
 * whether the page the editor shows (the current page, else the scene's first: its selected
 * index) allows [key] (the engine's scope check). With [checkValid] (the crop button) an invalid
 * page gives false without asking.
 *
 * Not in the first commit (written from its callers).
 */
fun isPageOptionEnabled(dockScope: DockScope, key: String, checkValid: Boolean): Boolean {
    val engine = dockScope.context.getEngine()
    val page = getSelectedIndex(engine)
    return (!checkValid || isValid(engine.block, page)) && engine.block.isAllowedByScope(page, key)
}
