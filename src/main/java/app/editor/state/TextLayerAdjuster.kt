/*
 * Repositions the engine camera after a layout or selection change. In preview mode it only
 * refreshes clipping and menus. Otherwise it clamps the camera position to the current page, and
 * also to the text block being edited. It may then clamp zoom and record the level, or pan so the
 * selected block comes back inside the viewport. Both paths end by refreshing the canvas action
 * menu and zoom state.
 */
package app.editor.state

import app.block.BlockType as BlockKind
import app.editor.ui.convertToPixels
import app.scene.camera.enableCameraPositionClampingCoroutine
import app.scene.camera.enableCameraZoomClampingCoroutine
import app.editor.ui.getPageIndex
import app.editor.ui.isVideoBlock
import app.editor.ui.setActiveFlags
import app.editor.util.setPadding
import kotlinx.coroutines.delay

suspend fun TextLayerAdjuster(
    viewModel: EditorViewModel,
    forceRefresh: Boolean,
    ignoreBlockRef: Boolean
) {
    // Preview mode skips all camera work and returns right after the refreshes.
    if ((viewModel.uiState.value as EditorUiViewState).isInPreviewMode) {
        viewModel.updateClipping()
        viewModel.onEditorStopped()

        viewModel.updateCanvasActionMenu(true)
        viewModel.updateZoomChanged()
        return
    }

    val selectedIndex = viewModel.currentPageIndex
    val engine = viewModel.engine
    val childBlockId = engine.scene.getPages()[selectedIndex.value as Int]
    val selectedBlock = viewModel.getSelectedBlock()
    // Zoom is readjusted in several cases: for video scenes; when no refresh is forced and the
    // block reference is ignored or nothing is selected; or when the zoom still equals the last
    // recorded level. For example, forceRefresh true with a selected non-video block and a changed
    // zoom gives false.
    val allowZoomAdjustment = isVideoBlock(engine) || (
        !forceRefresh && (
            ignoreBlockRef
                || selectedBlock == null
            )
        ) || engine.scene.getZoomLevel() == viewModel.initialZoomLevel

    // The current page is always part of the clamp set. The selected block joins it only while
    // editing text in a Text block.
    val blockSet = buildList {
        add(childBlockId)
        if (engine.editor.getEditMode() == "Text"
            && selectedBlock != null && selectedBlock.type == BlockKind.Text
        ) {
            add(selectedBlock.designBlock)
        }
    }

    val sceneModule = engine.scene
    // Horizontal insets are reduced by the top padding and vertical insets by the bottom padding,
    // and the paddings are also passed on their own.
    enableCameraPositionClampingCoroutine(
        sceneModule, sceneModule, blockSet,
        viewModel.currentInsets.left - viewModel.getTopPadding(),
        viewModel.currentInsets.top - viewModel.getBottomPadding(),
        viewModel.currentInsets.right - viewModel.getTopPadding(),
        viewModel.currentInsets.bottom - viewModel.getBottomPadding(),
        viewModel.getTopPadding(),
        viewModel.getBottomPadding(),
        viewModel.getTopPadding(),
        viewModel.getBottomPadding()
    )

    if (allowZoomAdjustment) {
        val zoomAdjustment = engine.scene
        val insets = viewModel.currentInsets
        enableCameraZoomClampingCoroutine(
            zoomAdjustment, zoomAdjustment, blockSet,
            1.0f,
            5.0f,
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
        setPadding(
            engine, engine.scene.getPages()[selectedIndex.value as Int],
            viewModel.currentInsets
        )
        // Recording the new zoom means a later call with unchanged zoom takes this branch again.
        viewModel.initialZoomLevel = engine.scene.getZoomLevel()
    }

    val targetBlock = selectedBlock?.designBlock
    // Panning happens only when zoom was left alone and text is not being edited.
    if (targetBlock != null && !allowZoomAdjustment && engine.editor.getEditMode() != "Text") {
        delay(8)

        // Pan the camera so that the selected block stays inside the visible area.
        val boundingRect = engine.block.getBoundingRect(listOf(targetBlock))
        val viewportBottom = viewModel.canvasHeight - viewModel.currentInsets.bottom
        val pageIndex = getPageIndex(engine)
        val blockModule = engine.block
        val initialPanX = blockModule.getPositionX(pageIndex)
        val initialPanY = blockModule.getPositionY(pageIndex)

        var targetPanX = initialPanX
        var targetPanY = initialPanY

        // Visible width is measured in the same units as the bounding rectangle. For example, a
        // resolution width of 1080 with pixel ratio 2.0 gives 540.
        val visibleWidth = blockModule.getFloatProperty(pageIndex, "camera/resolution/width") /
            blockModule.getFloatProperty(pageIndex, "camera/pixelRatio")
        val centerX = boundingRect.centerX()
        // A block centred to the right is shifted so that it ends up centred. For example, with
        // width 540 and a block from 600 to 700, panDelta is 270 - 50 = 220. The shift is 700 -
        // 540 + 220 = 380 before pixel conversion, which leaves the block at 220 to 320.
        if (centerX > visibleWidth) {
            val panDelta = visibleWidth / 2f - boundingRect.width() / 2f
            targetPanX = convertToPixels(engine, boundingRect.right - visibleWidth + panDelta) + initialPanX
        } else if (centerX < 0f) {
            targetPanX = initialPanX - convertToPixels(engine,
                visibleWidth / 2f - boundingRect.width() / 2f - boundingRect.left
            )
        }

        // Vertical pans leave 48 units of margin beyond the block's bottom or top edge.
        val verticalMargin = 48
        if (viewportBottom < boundingRect.centerY()) {
            targetPanY = convertToPixels(engine, verticalMargin + boundingRect.bottom - viewportBottom) + initialPanY
        } else if (boundingRect.centerY() < 64.0f) {
            targetPanY = initialPanY - convertToPixels(engine, verticalMargin + viewModel.currentInsets.top - boundingRect.top)
        }

        if (targetPanX != initialPanX || targetPanY != initialPanY) {
            setActiveFlags(engine, pageIndex, arrayOf("layer/move")) {
                blockModule.setPositionX(it, targetPanX)
                blockModule.setPositionY(it, targetPanY)
            }
        }
    }

    // In text edit mode the text cursor is kept visible in place of the pan above.
    if (engine.editor.getEditMode() == "Text") {
        EditorViewModel.ensureTextCursorVisible(viewModel)
    }
    viewModel.updateCanvasActionMenu(true)
    viewModel.updateZoomChanged()
}
