package app.editor.state

import app.asset.BlockKind
import app.asset.FillKind
import app.asset.VideoFillKind
import app.block.BlockType
import app.engine.nativecalls.PlaceholderControlsQuery
import app.engine.nativecalls.isPlaceholderControlsButtonEnabledCall
import app.engine.nativecalls.isPlaceholderControlsOverlayEnabledCall
import app.engine.nativecalls.isPlaceholderEnabledCall
import app.engine.nativecalls.supportsShapeCall
import app.editor.ui.isVideoBlock
import app.timeline.currentPage
import app.timeline.isInBackgroundTrack
import app.timeline.fillType
import app.timeline.kindOf
import app.ui.option.OptionType
import app.upload.result.Toggle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import scopes.isEditorAdd
import scopes.isGroupBlock
import scopes.isLifecycleDestroy
import scopes.isLifecycleDuplicate

/*
 * Build piece of EditorInvoker, the view model's collectors (the whole class stands in
 * unbuilt/app/editor/state/EditorInvoker.kt). Its names are pointed at the build's EditorViewModel:
 * historyUpdates is uiEvents (its one shared flow), isInteractive zoomTracking (false until the
 * scene is made, read as the gate of the zoom flag), isRunning selectedIdsState (the preview mode),
 * isVisible canvasVisible (true: the history's enabled flag), selectionController trackEditor,
 * selectedIndex currentPageIndex, getFirstBlockId getSelectedBlockId, setSelectedIndex the index
 * stored, updateHighlight updateCanvasActionMenu, applyInsets
 * adjustCamera, dispatchEvent send, the rebuild of the pages list
 * (loadScene) showPages, which refreshes the overview's list; the engine's modules are engine.scene,
 * engine.block and engine.editor, the block kinds BlockType, BlockKind compared by uri, the asset
 * kind kindOf, the fill getFillType fillType, and the placeholder reads the engine's placeholder
 * calls. Case 1's option entries come from MenuItemFactory.addItems as in the whole, with the
 * whole's MenuOption as OptionType (ShapeOptions SHAPE, FillStroke FILL_STROKE, Attach/DetachBackground
 * AS_CLIP/AS_OVERLAY), supportedShapeTypes MenuItemFactory.fillModes, the shape type read through
 * supportsShapeCall and getIntSetting (getShape); its checks isEditorAdd, ... are scopes' (BlockScopes),
 * canAttachBackground isInBackgroundTrack; handleAction is the view model's handleOptionClick; Split
 * comes with the clip options (addClipOptions, in the whole's place before Attach). Left
 * out: Reorder (no tool in the build would take its tap; its findParent is getIntIfSet), case 1's gesture check (gestures.selectionFlow, which exists nowhere), case 0's
 * timeline refresh (selectionController.refresh) and case 2's isDisabled (isEditingText stays);
 * case 0's refreshSelection is the view model's refreshSheet (the open sheet rebuilt through
 * ActionLambda).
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

                    // The shape type, read only for blocks with a shape (as the whole's geometry).
                    val geometry = if (isGraphic == BlockKind.graphic.uri && runBlocking { supportsShapeCall(module, module, id) }) {
                        module.getString(module.getIntSetting(id))
                    } else {
                        null
                    }

                    val variants = ArrayList<Any>()

                    fun add(base: OptionType, enabled: Boolean) =
                        MenuItemFactory.addItems(base, engine, id, variants, enabled)

                    fun blockIsPageKind(): Boolean {
                        val pg = BlockKind.page
                        return isGraphic == pg.uri
                    }

                    // Page blocks never get Layer; for other blocks, any one of blend mode,
                    // opacity, add, destroy or duplicate enables it.
                    val hasAnyLayerProps = !blockIsPageKind() &&
                        (module.isAllowedByScope(id, "layer/blendMode") ||
                            module.isAllowedByScope(id, "layer/opacity") ||
                            isEditorAdd(id, engine) ||
                            isLifecycleDestroy(id, engine) ||
                            isLifecycleDuplicate(id, engine))

                    // Split, Attach and Detach are only enabled in video scenes. Attach and Detach
                    // test the same condition with opposite signs, so at most one of them is enabled.
                    fun addClipOptions() {
                        add(OptionType.SPLIT, isVideoBlock(engine) && module.isAllowedByScope(id, "lifecycle/duplicate"))
                        add(OptionType.AS_CLIP, isVideoBlock(engine) && !isInBackgroundTrack(module, id))
                        add(OptionType.AS_OVERLAY, isVideoBlock(engine) && isInBackgroundTrack(module, id))
                    }

                    // Branch order matters: text, group, page and audio are checked before
                    // graphic, and any other kind throws UnsupportedOperationException. Graphic
                    // blocks split further by fill: image (sticker or plain image), video, then
                    // shape for every other fill.
                    val category = when {
                        isGraphic == BlockKind.text.uri -> {
                            add(OptionType.EDIT, module.isAllowedByScope(id, "text/edit"))
                            add(OptionType.FORMAT, module.isAllowedByScope(id, "text/character"))
                            add(OptionType.FILL_STROKE, true)
                            add(OptionType.DUPLICATE, isLifecycleDuplicate(id, engine))
                            add(OptionType.LAYER, hasAnyLayerProps)
                            addClipOptions()
                            add(OptionType.SELECT_GROUP, isGroupBlock(id, engine))
                            BlockType.Text
                        }
                        isGraphic == BlockKind.group.uri -> {
                            add(OptionType.ENTER_GROUP, true)
                            add(OptionType.LAYER, hasAnyLayerProps)
                            add(OptionType.SELECT_GROUP, isGroupBlock(id, engine))
                            BlockType.Group
                        }
                        blockIsPageKind() -> {
                            add(OptionType.FILL_STROKE, module.isAllowedByScope(id, "fill/change") || module.isAllowedByScope(id, "stroke/change"))
                            add(OptionType.SELECT_GROUP, isGroupBlock(id, engine))
                            BlockType.Page
                        }
                        isGraphic == BlockKind.audio.uri -> {
                            add(OptionType.VOLUME, module.isAllowedByScope(id, "fill/change"))
                            add(OptionType.DUPLICATE, isLifecycleDuplicate(id, engine))
                            add(OptionType.SPLIT, module.isAllowedByScope(id, "lifecycle/duplicate"))
                            add(OptionType.REPLACE, module.isAllowedByScope(id, "fill/change"))
                            BlockType.Audio
                        }
                        isGraphic == BlockKind.graphic.uri -> {
                            if (fillKind == FillKind.image) {
                                if (kind == "sticker") {
                                    add(OptionType.DUPLICATE, isLifecycleDuplicate(id, engine))
                                    add(OptionType.LAYER, hasAnyLayerProps)
                                    addClipOptions()
                                    add(OptionType.REPLACE, module.isAllowedByScope(id, "fill/change"))
                                    add(OptionType.SELECT_GROUP, isGroupBlock(id, engine))
                                    BlockType.Sticker
                                } else {
                                    add(OptionType.ADJUSTMENTS, module.isAllowedByScope(id, "appearance/adjustments"))
                                    add(OptionType.FILTER, module.isAllowedByScope(id, "appearance/filter"))
                                    add(OptionType.EFFECT, module.isAllowedByScope(id, "appearance/effect"))
                                    add(OptionType.BLUR, module.isAllowedByScope(id, "appearance/blur"))
                                    // Crop needs both getBoolean(id) and the crop property.
                                    add(OptionType.CROP, module.supportsCrop(id) && module.isAllowedByScope(id, "layer/crop"))
                                    add(OptionType.DUPLICATE, isLifecycleDuplicate(id, engine))
                                    add(OptionType.LAYER, hasAnyLayerProps)
                                    add(OptionType.FILL_STROKE, module.isAllowedByScope(id, "stroke/change"))
                                    addClipOptions()
                                    add(OptionType.REPLACE, module.isAllowedByScope(id, "fill/change"))
                                    add(OptionType.SELECT_GROUP, isGroupBlock(id, engine))
                                    BlockType.Image
                                }
                            } else if (fillKind == VideoFillKind.video) {
                                add(OptionType.ADJUSTMENTS, module.isAllowedByScope(id, "appearance/adjustments"))
                                add(OptionType.FILTER, module.isAllowedByScope(id, "appearance/filter"))
                                add(OptionType.EFFECT, module.isAllowedByScope(id, "appearance/effect"))
                                add(OptionType.BLUR, module.isAllowedByScope(id, "appearance/blur"))
                                add(OptionType.VOLUME, module.isAllowedByScope(id, "fill/change"))
                                add(OptionType.CROP, module.supportsCrop(id) && module.isAllowedByScope(id, "layer/crop"))
                                add(OptionType.DUPLICATE, isLifecycleDuplicate(id, engine))
                                add(OptionType.LAYER, hasAnyLayerProps)
                                add(OptionType.FILL_STROKE, module.isAllowedByScope(id, "stroke/change"))
                                addClipOptions()
                                add(OptionType.REPLACE, module.isAllowedByScope(id, "fill/change"))
                                add(OptionType.SELECT_GROUP, isGroupBlock(id, engine))
                                BlockType.Video
                            } else {
                                add(OptionType.FILL_STROKE, module.isAllowedByScope(id, "fill/change") || module.isAllowedByScope(id, "stroke/change"))
                                // Shape options need a shape type MenuItemFactory supports (the whole's
                                // supportedShapeTypes) as well as the shape/change property.
                                add(OptionType.SHAPE, MenuItemFactory.fillModes.any { it.uri == geometry } && module.isAllowedByScope(id, "shape/change"))
                                add(OptionType.DUPLICATE, isLifecycleDuplicate(id, engine))
                                add(OptionType.LAYER, hasAnyLayerProps)
                                addClipOptions()
                                add(OptionType.SELECT_GROUP, isGroupBlock(id, engine))
                                BlockType.Shape
                            }
                        }

                        else -> throw UnsupportedOperationException()
                    }
                    // Delete is added after each category's own options, and never for pages.
                    if (!blockIsPageKind()) add(OptionType.DELETE, isLifecycleDestroy(id, engine))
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
                                EditorViewModel.handleOptionClick(viewModel, OptionType.REPLACE)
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
     * Runs on each history change: it republishes the history event, then re-syncs the page index,
     * the open sheet and the selection's menu, and the overview's list while it is open.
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

        viewModel.refreshSheet()
        viewModel.updateCanvasActionMenu(true)
        // The list is rebuilt only while a pages state exists.
        if ((viewModel.uiState.value as EditorUiViewState).pagesState != null) viewModel.showPages()
    }
}
