package app.editor.state

import app.editor.model.BlockKind
import app.editor.ui.convertToPixels
import app.editor.ui.getChildBlockId
import app.editor.ui.getPageIndex
import app.editor.ui.isVideoBlock
import app.editor.ui.setActiveFlags
import app.editor.util.setPadding
import kotlinx.coroutines.delay

/**
 * In preview mode only clipping, editor stop, highlight and zoom flag are refreshed; no camera
 * clamping or panning happens.
 */
private suspend fun TextLayerAdjuster(
    viewModel: EditorViewModel,
    forceRefresh: Boolean,
    ignoreBlockRef: Boolean
) {
    if (viewModel.uiState.value.isInPreviewMode) {
        viewModel.updateClipping()
        viewModel.onEditorStopped()

        viewModel.updateHighlight(true)
        viewModel.updateZoomFlag()
        return
    }

    val selectedIndex = viewModel.selectedIndex
    val engine = viewModel.engine
    val childBlockId = engine.getChildBlockId(selectedIndex.value)
    val selectedBlock = viewModel.selectedBlock.value
    // Zoom may be re-clamped for video blocks, when not forced and either ignoring the block or
    // nothing is selected, or while the camera still sits at the recorded base zoom.
    val allowZoomAdjustment = engine.isVideoBlock() || (
        !forceRefresh && (
            ignoreBlockRef
                || selectedBlock == null
            )
        ) || engine.sceneModule.getZoomLevel() == viewModel.baseZoom

    // The clamp set always holds the child block; the selected text block joins it only in Text
    // edit mode.
    val blockSet = buildList {
        add(childBlockId)
        if (engine.editorModule.getEditMode() == "Text"
            && selectedBlock != null && selectedBlock.type == BlockKind.Text
        ) {
            add(selectedBlock.designBlock)
        }
    }

    val sceneModule = engine.sceneModule
    // The position clamp area is each inset minus min padding horizontally and max padding
    // vertically, e.g. a left inset of 40 with min padding 16 gives 24.
    sceneModule.enableCameraPositionClamping(
        blockSet,
        viewModel.lastInsets.left - viewModel.getMinPadding(),
        viewModel.lastInsets.top - viewModel.getMaxPadding(),
        viewModel.lastInsets.right - viewModel.getMinPadding(),
        viewModel.lastInsets.bottom - viewModel.getMaxPadding(),
        viewModel.getMinPadding(),
        viewModel.getMaxPadding(),
        viewModel.getMinPadding(),
        viewModel.getMaxPadding()
    )

    if (allowZoomAdjustment) {
        val zoomAdjustment = engine.sceneModule
        val insets = viewModel.lastInsets
        zoomAdjustment.enableCameraZoomClamping(
            blockSet,
            1.0f,
            5.0f,
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
        engine.setPadding(
            engine.getChildBlockId(selectedIndex.value),
            viewModel.lastInsets
        )
        // Storing the zoom after clamping lets a later call at the same zoom adjust again.
        viewModel.baseZoom = engine.sceneModule.getZoomLevel()
    }

    val targetBlock = selectedBlock?.designBlock
    if (targetBlock != null && !allowZoomAdjustment && engine.editorModule.getEditMode() != "Text") {
        // Panning runs only without a zoom adjustment and outside Text mode, which adjustCamera
        // handles below.
        delay(8)

        // Pan the camera so that the selected block stays inside the visible area.
        val boundingRect = engine.blockModule.getBoundingRect(listOf(targetBlock))
        val viewportBottom = viewModel.viewHeight - viewModel.lastInsets.bottom
        val pageIndex = engine.getPageIndex()
        val blockModule = engine.blockModule
        val initialPanX = blockModule.getPositionX(pageIndex)
        val pageHeight = blockModule.getFloatSetting(pageIndex)

        var targetPanX = initialPanX
        var targetPanY = pageHeight

        // Visible width is camera resolution width divided by pixel ratio, e.g. 1080 / 2.5 = 432.
        val pixelRatio = blockModule.getFloatByName(pageIndex, "camera/resolution/width") /
            blockModule.getFloatByName(pageIndex, "camera/pixelRatio")
        val centerX = boundingRect.centerX()
        // A block centred past the right edge is panned so it ends up centred in the visible
        // width.
        if (centerX > pixelRatio) {
            val panDelta = pixelRatio / 2f - boundingRect.width() / 2f
            targetPanX = engine.convertToPixels(boundingRect.right - pixelRatio + panDelta) + initialPanX
        } else if (centerX < 0f) {
            targetPanX = initialPanX - engine.convertToPixels(
                pixelRatio / 2f - boundingRect.width() / 2f - boundingRect.left
            )
        }

        // Vertical pans leave 48 units of margin beyond the block's bottom edge.
        val verticalMargin = 48
        if (viewportBottom < boundingRect.centerY()) {
            targetPanY = engine.convertToPixels(verticalMargin + boundingRect.bottom - viewportBottom) + pageHeight
        } else if (boundingRect.centerY() < 64.0f) {
            targetPanY = pageHeight - engine.convertToPixels(verticalMargin + viewportBottom - boundingRect.bottom)
        }

        // setState runs only when a pan changed, and only under the "layer/move" flag.
        if (targetPanX != initialPanX || targetPanY != pageHeight) {
            engine.setActiveFlags(pageIndex, arrayOf("layer/move")) {
                viewModel.setState(targetPanX, targetPanY)
            }
        }
    }

    if (engine.editorModule.getEditMode() == "Text") {
        viewModel.adjustCamera()
    }
    viewModel.updateHighlight(true)
    viewModel.updateZoomFlag()
}
