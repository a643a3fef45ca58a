@file:JvmName("EditorHelpersKt")

package app.editor.util

import android.content.Context
import app.asset.Engine

/**
 * The application context the engine layer reads (Kotlin: app.editor.util.appContext, Java:
 * EditorHelpersKt.appContext). It must be set once at process start, before any engine starts.
 */
@JvmField
var appContext: Context? = null

/** Deletes the block from the scene and records one undo step (the layer menu's delete). */
fun removeLayer(block: Int, engine: Engine) {
    engine.block.destroy(block)
    engine.editor.addUndoStep()
}

/** Duplicates the block next to itself and records one undo step (the layer menu's duplicate). */
fun duplicateLayer(block: Int, engine: Engine) {
    engine.block.duplicate(block)
    engine.editor.addUndoStep()
}

/**
 * Zooms the camera onto the block so that it fills the canvas inside the given insets (its callers:
 * TextLayerAdjuster fits the page, the photo editor its image). Not in the first commit; written
 * from its callers.
 */
fun setPadding(engine: Engine, block: Int, insets: androidx.compose.ui.geometry.Rect) {
    val scene = engine.scene
    kotlinx.coroutines.runBlocking {
        app.scene.camera.ZoomToBlockContinuation(scene, scene, block, insets.left, insets.top, insets.right, insets.bottom, false)
            .invoke(this)
    }
}

/**
 * The photo editor's top bar (PanelLambda case 5 calls it with its view model's state; ToolbarActionSlot
 * variant 1 restarts it): the navigation icon and TopAppBarSlot variant 1 (undo and redo, enabled by
 * [canUndo] and [canRedo] and left out in [isInPreviewMode]; the preview toggle; export). The first
 * commit calls it but does not hold it; written from its callers, as EditorTopBarBack's body with
 * these actions.
 */
@androidx.compose.runtime.Composable
fun TopBarNavIcon(
    navigationIcon: androidx.compose.ui.graphics.vector.ImageVector,
    onEvent: (Any?) -> Unit,
    isInPreviewMode: Boolean,
    canUndo: Boolean,
    canRedo: Boolean,
) = app.editor.topbar.EditorTopAppBar(navigationIcon, onEvent, app.editor.TopAppBarSlot(0, 1, onEvent, isInPreviewMode, canUndo, canRedo))
