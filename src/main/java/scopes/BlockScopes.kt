@file:JvmName("BlockScopes")

package scopes

import app.asset.BlockKind
import app.asset.Engine

// The selected block's checks that the view model's selection collector (EditorInvoker, case 1)
// enables its options with. Not in the first commit (named by that caller alone): each asks the
// engine whether its scope allows the block to be added, destroyed or duplicated, or whether the
// block sits in a group it can select.

/** Whether the editor may add the block ("editor/add"). */
fun isEditorAdd(block: Int, engine: Engine): Boolean = engine.block.isAllowedByScope(block, "editor/add")

/** Whether the block may be deleted ("lifecycle/destroy"). */
fun isLifecycleDestroy(block: Int, engine: Engine): Boolean = engine.block.isAllowedByScope(block, "lifecycle/destroy")

/** Whether the block may be duplicated ("lifecycle/duplicate"). */
fun isLifecycleDuplicate(block: Int, engine: Engine): Boolean = engine.block.isAllowedByScope(block, "lifecycle/duplicate")

/** Whether the block's parent is a group, the one its select-group option selects. */
fun isGroupBlock(block: Int, engine: Engine): Boolean {
    val parent = engine.block.getIntIfSet(block) ?: return false
    return engine.block.getString(parent) == BlockKind.group.uri
}
