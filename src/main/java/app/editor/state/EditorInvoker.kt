package app.editor.state

import app.asset.BlockKind
import app.asset.FillKind
import app.asset.VideoFillKind
import app.block.BlockType
import app.engine.nativecalls.PlaceholderControlsQuery
import app.engine.nativecalls.isPlaceholderControlsButtonEnabledCall
import app.engine.nativecalls.isPlaceholderControlsOverlayEnabledCall
import app.engine.nativecalls.isPlaceholderEnabledCall
import app.timeline.currentPage
import app.timeline.fillType
import app.timeline.kindOf
import app.ui.option.OptionType
import app.upload.result.Toggle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/*
 * Build piece of EditorInvoker, the view model's collectors (the whole class stands in
 * unbuilt/app/editor/state/EditorInvoker.kt). Its names are pointed at the build's EditorViewModel:
 * historyUpdates is uiEvents (its one shared flow), isInteractive zoomTracking (false until the
 * scene is made, read as the gate of the zoom flag), isRunning selectedIdsState (the preview mode),
 * isVisible canvasVisible (true: the history's enabled flag), selectionController trackEditor,
 * selectedIndex currentPageIndex, getFirstBlockId getSelectedBlockId, setSelectedIndex the index
 * stored, updateHighlight updateCanvasActionMenu, applyInsets
 * adjustCamera, handleAction handleOperation, dispatchEvent send, the rebuild of the pages list
 * (loadScene) showPages, which refreshes the overview's list; the engine's modules are engine.scene,
 * engine.block and engine.editor, the block kinds BlockType, BlockKind compared by uri, the asset
 * kind kindOf, the fill getFillType fillType, and the placeholder reads the engine's placeholder
 * calls. Left out, as the build holds none of them: case 1's option entries (addItems, which is
 * MenuItemFactory with its icons and its enabling checks isEditorAdd, isLifecycleDestroy, ...:
 * the BlockState's options stay empty), case 1's gesture check (gestures.selectionFlow), case 0's
 * timeline refresh (selectionController.refresh), case 0's refreshSelection (the view model's
 * refreshSheet: the open sheet rebuilt through ActionLambda, whose build piece throws for the
 * sources of the adjustment, effect and crop sheets) and case 2's isDisabled (isEditingText stays).
 */
// caseId picks what this collector does: 0 = history update, 1 = selection change, 2 = UI flag change
class EditorInvoker(
    val viewModel: EditorViewModel,
    val caseId: Int
) : FlowCollector<Any?> {

    /**
     * The emitted value is never read; every case re-reads current state from viewModel and the
     * engine, so one collector serves flows of any element type.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                refreshPages()
            }
            1 -> {
                // With no first block, resolvedState stays null and the selection is cleared
                // below.
                val blockId = viewModel.getSelectedBlockId()

                val engine = viewModel.engine
                val resolvedState: BlockState? = blockId?.let { id ->
                    val module = engine.block

                    // isGraphic holds the block kind, and every branch below compares it against a
                    // BlockKind.
                    val isGraphic = module.getString(id)
                    // Asset kind is only looked up for graphic blocks, so the Sticker check
                    // further down only ever matches graphic blocks.
                    val kind = if (isGraphic == BlockKind.graphic.uri) kindOf(module, id) else null
                    // Read for graphic blocks alone too: the renderer's stand-in gives a text no fill.
                    val fillKind = if (isGraphic == BlockKind.graphic.uri) fillType(module, id) else null

                    val variants = ArrayList<Any>()

                    fun blockIsPageKind(): Boolean {
                        val pg = BlockKind.page
                        return isGraphic == pg.uri
                    }

                    // Branch order matters: text, group, page and audio are checked before
                    // graphic, and any other kind throws UnsupportedOperationException. Graphic
                    // blocks split further by fill: image (sticker or plain image), video, then
                    // shape for every other fill.
                    val category = when {
                        isGraphic == BlockKind.text.uri -> BlockType.Text
                        isGraphic == BlockKind.group.uri -> BlockType.Group
                        blockIsPageKind() -> BlockType.Page
                        isGraphic == BlockKind.audio.uri -> BlockType.Audio
                        isGraphic == BlockKind.graphic.uri -> {
                            if (fillKind == FillKind.image) {
                                if (kind == "sticker") BlockType.Sticker else BlockType.Image
                            } else if (fillKind == VideoFillKind.video) {
                                BlockType.Video
                            } else {
                                BlockType.Shape
                            }
                        }

                        else -> throw UnsupportedOperationException()
                    }
                    BlockState(id, category, variants)
                }

                // Read before setSelectedBlock so the previous block can still be compared with
                // the new one.
                val oldSelection = viewModel.getSelectedBlock()?.designBlock
                // Going from a selected block to none re-applies insets without animation.
                if (oldSelection != null && resolvedState == null) {
                    EditorViewModel.adjustCamera(viewModel, viewModel.currentInsets, false, true, 0)
                }

                viewModel.setSelectedBlock(resolvedState)

                val newSelection = resolvedState?.designBlock
                // The placeholder and highlight steps run only when the selected block changes;
                // repeated emissions for the same block only refresh its BlockState.
                if (oldSelection != newSelection) {
                    if (resolvedState != null) {
                        val graph = engine.block
                        val target = resolvedState.designBlock

                        // Only placeholder blocks have their enabled, button and overlay flags
                        // read.
                        val isPlaceholder = PlaceholderControlsQuery(graph, graph, target).fetch()
                        if (isPlaceholder) {
                            val enabled = isPlaceholderEnabledCall(graph, graph, target)
                            val showButton = isPlaceholderControlsButtonEnabledCall(graph, graph, target)
                            val overlay = isPlaceholderControlsOverlayEnabledCall(graph, graph, target)

                            // Placeholders with visible controls open Replace right away
                            if (enabled && (showButton || overlay)) {
                                EditorViewModel.handleOperation(viewModel, OptionType.REPLACE)
                                // Returning here skips the highlight and toggle step, because
                                // Replace takes over.
                                return
                            }
                        }
                    }

                    // Highlight only when a block is selected; every other change sends
                    // Toggle(false).
                    if (resolvedState != null) {
                        viewModel.updateCanvasActionMenu(true)
                    } else {
                        viewModel.send(Toggle(false))
                    }
                }
            }

            else -> {
                // Page count is reported as 0 while not interactive, and the scene is not queried
                // then.
                val interactive = viewModel.zoomTracking.value == true
                val running = viewModel.selectedIdsState.value == true
                val visible = viewModel.canvasVisible.value == true
                val pageTotal = if (interactive) viewModel.engine.scene.getPages().size else 0

                @Suppress("UNCHECKED_CAST")
                (viewModel.uiState as MutableStateFlow<EditorUiViewState>).update {
                    // Undo and redo read as disabled unless the editor is both interactive and
                    // visible.
                    val undoEnabled = if (interactive && visible) viewModel.engine.editor.canUndo() else false
                    val redoEnabled = if (interactive && visible) viewModel.engine.editor.canRedo() else false
                    // copy keeps every field not listed here, such as pagesState (mask 7200:
                    // isEditingText, timelineTrigger, pagesState and openContract).
                    EditorUiViewState.`copy$default`(
                        it, running, !running, undoEnabled, redoEnabled, viewModel.getSelectedBlock(), false,
                        interactive, viewModel.trackEditor, pageTotal, interactive, false, null,
                        null, 7200
                    )
                }
            }
        }
    }

    /**
     * Runs on each history change: it republishes the history event, then re-syncs the page index
     * and the selection's menu, and the overview's list while it is open.
     */
    suspend fun refreshPages() {
        viewModel.uiEvents.emit(Unit)

        val engine = viewModel.engine
        val pages = engine.scene.getPages()
        val active = if (engine.scene.get() != null) currentPage(engine) else null

        // indexOfFirst yields -1 when the selected id is not among the pages, so -1 can be stored
        // as the selected index.
        val pos = pages.indexOfFirst { it == active }
        // The index is set only when it differs from the current value.
        @Suppress("UNCHECKED_CAST")
        if (viewModel.currentPageIndex.value != pos) (viewModel.currentPageIndex as MutableStateFlow<Int>).value = pos

        viewModel.updateCanvasActionMenu(true)
        // The list is rebuilt only while a pages state exists.
        if ((viewModel.uiState.value as EditorUiViewState).pagesState != null) viewModel.showPages()
    }
}
