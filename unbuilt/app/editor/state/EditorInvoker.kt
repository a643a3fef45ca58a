/*
 * Turns flow emissions into editor view-model updates, with the branch fixed by caseId when the
 * collector is built. Case 0 republishes a history event, then re-syncs the page index, the
 * selection sheet, the highlight and the pages list. Case 1 reads the selected block's type, fill,
 * asset kind and shape, builds its menu options with enabled flags, stores the resulting
 * BlockState and reacts when the selected id changes. Any other caseId recomputes undo, redo and
 * page count and copies them into uiState. The emitted value is never read, so every emission only
 * acts as a trigger.
 */
package app.editor.state

import category.AssetKind
import category.BlockCategory
import app.asset.BlockBase
import app.asset.BlockKind
import app.asset.FillKind
import app.asset.ShapeBase
import app.asset.VideoFillKind
import events.SimulationEvent
import extensions.findAssetKind
import extensions.getFillType
import extensions.isVideoBlock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import menu.MenuOption
import registry.findType
import registry.requireType
import scopes.isEditorAdd
import scopes.isGroupBlock
import scopes.isLifecycleDestroy
import scopes.isLifecycleDuplicate
import timeline.canAttachBackground

// caseId picks what this collector does: 0 = history update, 1 = selection change, 2 = UI flag change
class EditorInvoker(
    val viewModel: EditorViewModel,
    val caseId: Int
) : FlowCollector<Any?> {

    /**
     * The value is ignored and all state is re-read from the view model and engine, so duplicate
     * or coalesced emissions give the same result as a single one.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                refreshPages()
            }
            1 -> {
                // A null id means nothing is selected: the let block is skipped, resolvedState
                // becomes null, and the code below clears the stored selection.
                val blockId = viewModel.getFirstBlockId()

                val engine = viewModel.engine
                val resolvedState: BlockState? = blockId?.let { id ->
                    val module = engine.getBlockModule()

                    // The raw type string is resolved against BlockBase.types. The when below
                    // compares the result with BlockKind values, and a type matching none of its
                    // branches ends in UnsupportedOperationException.
                    val isGraphic = requireType(BlockBase.types, module.getString(id))
                    // The asset kind is looked up only for graphic blocks and stays null
                    // otherwise. It is used only in the image-fill branch, where it separates
                    // stickers from plain images.
                    val kind = if (isGraphic == BlockKind.graphic) module.findAssetKind(id) else null
                    // The fill type is read for every block, but only the graphic branch uses it:
                    // image, video or anything else (including null) picks Image/Sticker, Video or
                    // Shape.
                    val fillKind = module.getFillType(id)

                    val rnd = module.hasShape(id)
                    module.engine.invalidateLayout()
                    // geometry is null whenever hasShape is false. Otherwise it is the shape type
                    // resolved from the block's shape id, which is checked only in the shape
                    // branch.
                    val geometry = if (rnd) findType(ShapeBase.types, module.getString(module.getShape(id))) else null

                    // Every add call hands this same list and the option's enabled flag to
                    // addItems, and the filled list goes into the BlockState built at the end.
                    val variants = ArrayList<MenuOption>()

                    // Binds engine, id and the variants list, so each branch passes only the
                    // option and whether it is enabled.
                    fun add(base: MenuOption, enabled: Boolean) =
                        addItems(base, engine, id, variants, enabled)

                    // Used three ways: as its own when branch, to exclude pages from
                    // hasAnyLayerProps, and to keep Delete off pages.
                    fun blockIsPageKind(): Boolean {
                        val pg = BlockKind.page
                        return isGraphic == pg
                    }

                    // True for a non-page block when any one of the blend-mode or opacity
                    // properties, or the editor-add, lifecycle-destroy or lifecycle-duplicate
                    // scope checks, holds. For example, a text block that only allows duplication
                    // still gets an enabled Layer entry, while a page is always false.
                    val hasAnyLayerProps = !blockIsPageKind() &&
                        (module.hasProperty(id, "layer/blendMode") ||
                            module.hasProperty(id, "layer/opacity") ||
                            isEditorAdd(id, engine) ||
                            isLifecycleDestroy(id, engine) ||
                            isLifecycleDuplicate(id, engine))

                    // Reorder is enabled only when findParent returns a value above 0; a result of
                    // 0 or below disables it.
                    fun hasReorderCandidates(): Boolean = module.findParent(id) > 0

                    // Branches are tried in order: text, group, page, audio, then graphic. The
                    // chosen BlockCategory is stored in the BlockState. The else throw propagates
                    // out of emit and ends the collect that drives this collector.
                    val category = when {
                        isGraphic == BlockKind.text -> {
                            add(MenuOption.Edit, module.hasProperty(id, "text/edit"))
                            add(MenuOption.Format, module.hasProperty(id, "text/character"))
                            // FillStroke is always enabled for text, while Edit and Format depend
                            // on the text properties above.
                            add(MenuOption.FillStroke, true)
                            add(MenuOption.Duplicate, isLifecycleDuplicate(id, engine))
                            add(MenuOption.Layer, hasAnyLayerProps)
                            // This trio recurs in most branches. All three need
                            // isVideoBlock(engine), and Attach and Detach are opposite on
                            // canAttachBackground, so in a video scene exactly one of them is
                            // enabled.
                            add(MenuOption.Split, isVideoBlock(engine) && module.hasProperty(id, "lifecycle/duplicate"))
                            add(MenuOption.AttachBackground, isVideoBlock(engine) && !canAttachBackground(module, id))
                            add(MenuOption.DetachBackground, isVideoBlock(engine) && canAttachBackground(module, id))
                            add(MenuOption.Reorder, hasReorderCandidates())
                            add(MenuOption.SelectGroup, isGroupBlock(id, engine))
                            BlockCategory.Text
                        }

                        isGraphic == BlockKind.group -> {
                            // EnterGroup is always enabled for groups; groups get no Duplicate,
                            // Split or Replace entries.
                            add(MenuOption.EnterGroup, true)
                            add(MenuOption.Layer, hasAnyLayerProps)
                            add(MenuOption.SelectGroup, isGroupBlock(id, engine))
                            BlockCategory.Group
                        }

                        blockIsPageKind() -> {
                            // A page gets FillStroke when either fill or stroke may change. It
                            // gets no Layer entry, and the check after the when skips Delete for
                            // it.
                            add(
                                MenuOption.FillStroke,
                                module.hasProperty(id, "fill/change") ||
                                    module.hasProperty(id, "stroke/change")
                            )
                            add(MenuOption.SelectGroup, isGroupBlock(id, engine))
                            BlockCategory.Page
                        }

                        isGraphic == BlockKind.audio -> {
                            add(MenuOption.Volume, module.hasProperty(id, "fill/change"))
                            add(MenuOption.Duplicate, isLifecycleDuplicate(id, engine))
                            // For audio, Split depends only on the lifecycle/duplicate property,
                            // without the isVideoBlock check used elsewhere. Volume and Replace
                            // both follow fill/change.
                            add(MenuOption.Split, module.hasProperty(id, "lifecycle/duplicate"))
                            add(MenuOption.Replace, module.hasProperty(id, "fill/change"))
                            BlockCategory.Audio
                        }

                        isGraphic == BlockKind.graphic -> {
                            if (fillKind == FillKind.image) {
                                // Stickers get neither appearance options nor Crop nor FillStroke;
                                // otherwise the layer, clip, Replace and group entries match an
                                // image's.
                                if (kind == AssetKind.Sticker) {
                                    add(MenuOption.Duplicate, isLifecycleDuplicate(id, engine))
                                    add(MenuOption.Layer, hasAnyLayerProps)
                                    add(MenuOption.Split, isVideoBlock(engine) && module.hasProperty(id, "lifecycle/duplicate"))
                                    add(MenuOption.AttachBackground, isVideoBlock(engine) && !canAttachBackground(module, id))
                                    add(MenuOption.DetachBackground, isVideoBlock(engine) && canAttachBackground(module, id))
                                    add(MenuOption.Replace, module.hasProperty(id, "fill/change"))
                                    add(MenuOption.Reorder, hasReorderCandidates())
                                    add(MenuOption.SelectGroup, isGroupBlock(id, engine))
                                    BlockCategory.Sticker
                                } else {
                                    add(MenuOption.Adjustments, module.hasProperty(id, "appearance/adjustments"))
                                    add(MenuOption.Filter, module.hasProperty(id, "appearance/filter"))
                                    add(MenuOption.Effect, module.hasProperty(id, "appearance/effect"))
                                    add(MenuOption.Blur, module.hasProperty(id, "appearance/blur"))
                                    // Crop needs both getBoolean(id) and the layer/crop property
                                    // to be true.
                                    add(MenuOption.Crop, module.getBoolean(id) && module.hasProperty(id, "layer/crop"))
                                    add(MenuOption.Duplicate, isLifecycleDuplicate(id, engine))
                                    add(MenuOption.Layer, hasAnyLayerProps)
                                    add(MenuOption.Split, isVideoBlock(engine) && module.hasProperty(id, "lifecycle/duplicate"))
                                    // For image fills, FillStroke follows stroke/change alone,
                                    // whereas shapes and pages also accept fill/change.
                                    add(MenuOption.FillStroke, module.hasProperty(id, "stroke/change"))
                                    add(MenuOption.AttachBackground, isVideoBlock(engine) && !canAttachBackground(module, id))
                                    add(MenuOption.DetachBackground, isVideoBlock(engine) && canAttachBackground(module, id))
                                    add(MenuOption.Replace, module.hasProperty(id, "fill/change"))
                                    add(MenuOption.Reorder, hasReorderCandidates())
                                    add(MenuOption.SelectGroup, isGroupBlock(id, engine))
                                    BlockCategory.Image
                                }
                            } else if (fillKind == VideoFillKind.video) {
                                add(MenuOption.Adjustments, module.hasProperty(id, "appearance/adjustments"))
                                add(MenuOption.Filter, module.hasProperty(id, "appearance/filter"))
                                add(MenuOption.Effect, module.hasProperty(id, "appearance/effect"))
                                add(MenuOption.Blur, module.hasProperty(id, "appearance/blur"))
                                // A video fill gets the same entries as an image plus Volume,
                                // which is gated by fill/change like Replace.
                                add(MenuOption.Volume, module.hasProperty(id, "fill/change"))
                                add(MenuOption.Crop, module.getBoolean(id) && module.hasProperty(id, "layer/crop"))
                                add(MenuOption.Duplicate, isLifecycleDuplicate(id, engine))
                                add(MenuOption.Layer, hasAnyLayerProps)
                                add(MenuOption.Split, isVideoBlock(engine) && module.hasProperty(id, "lifecycle/duplicate"))
                                add(MenuOption.FillStroke, module.hasProperty(id, "stroke/change"))
                                add(MenuOption.AttachBackground, isVideoBlock(engine) && !canAttachBackground(module, id))
                                add(MenuOption.DetachBackground, isVideoBlock(engine) && canAttachBackground(module, id))
                                add(MenuOption.Replace, module.hasProperty(id, "fill/change"))
                                add(MenuOption.Reorder, hasReorderCandidates())
                                add(MenuOption.SelectGroup, isGroupBlock(id, engine))
                                BlockCategory.Video
                            } else {
                                add(
                                    MenuOption.FillStroke,
                                    module.hasProperty(id, "fill/change") ||
                                        module.hasProperty(id, "stroke/change")
                                )
                                // ShapeOptions needs the resolved geometry to be one of
                                // supportedShapeTypes as well as the shape/change property.
                                add(MenuOption.ShapeOptions, geometry in supportedShapeTypes && module.hasProperty(id, "shape/change"))
                                add(MenuOption.Duplicate, isLifecycleDuplicate(id, engine))
                                add(MenuOption.Layer, hasAnyLayerProps)
                                add(MenuOption.Split, isVideoBlock(engine) && module.hasProperty(id, "lifecycle/duplicate"))
                                add(MenuOption.AttachBackground, isVideoBlock(engine) && !canAttachBackground(module, id))
                                add(MenuOption.DetachBackground, isVideoBlock(engine) && canAttachBackground(module, id))
                                add(MenuOption.Reorder, hasReorderCandidates())
                                add(MenuOption.SelectGroup, isGroupBlock(id, engine))
                                BlockCategory.Shape
                            }
                        }

                        else -> throw UnsupportedOperationException()
                    }
                    // Delete is added after every branch's entries for all non-page blocks, so it
                    // always sits last in the list and is gated by lifecycle/destroy.
                    if (!blockIsPageKind()) add(MenuOption.Delete, isLifecycleDestroy(id, engine))
                    BlockState(id, category, variants)
                }

                // Read before setSelectedBlock, so the comparison below sees the previous
                // selection.
                val oldSelection = viewModel.getSelectedBlock()?.designBlock
                if (oldSelection != null && resolvedState == null) {
                    // Runs only on the transition from a selected block to none, not when
                    // switching between blocks or staying empty.
                    viewModel.applyInsets(skipAnimation = true)
                }

                // Stored on every emission, before the change handling below, even when the id is
                // unchanged. A same-id emission therefore refreshes the menu flags without
                // triggering any reaction.
                viewModel.setSelectedBlock(resolvedState)

                val newSelection = resolvedState?.designBlock
                // Example: going from id 5 to id 5 skips this block, while 5 to 7 or 5 to none
                // enters it.
                if (oldSelection != newSelection) {
                    if (resolvedState != null) {
                        val graph = engine.getBlockModule()
                        val target = resolvedState.designBlock

                        // Four placeholder reads in sequence. Replace opens only when controls are
                        // enabled and either the button or the overlay is shown, and return then
                        // skips the highlight and Toggle step.
                        val isPlaceholder = graph.applyPlaceholderControls(target)
                        graph.engine.invalidateLayout()
                        if (isPlaceholder) {
                            val enabled = graph.placeholderControlsEnabled(target)
                            graph.engine.invalidateLayout()
                            val showButton = graph.placeholderControlsShowButton(target)
                            graph.engine.invalidateLayout()
                            val overlay = graph.placeholderControlsOverlayEnabled(target)
                            graph.engine.invalidateLayout()

                            // Placeholders with visible controls open Replace right away
                            if (enabled && (showButton || overlay)) {
                                viewModel.handleAction(MenuOption.Replace)
                                return
                            }
                        }
                    }

                    // Highlights only when a block is selected and no gesture selection is
                    // pending. A cleared selection, or a pending gesture, sends Toggle(false)
                    // instead.
                    if (resolvedState != null && viewModel.gestures.selectionFlow.value == null) {
                        viewModel.updateHighlight(activate = true)
                    } else {
                        viewModel.dispatchEvent(SimulationEvent.Toggle(false))
                    }
                }
            }

            else -> {
                val hasPages = viewModel.isInteractive.value
                // Scene children are counted only while isInteractive is true; otherwise pageCount
                // is written as 0.
                val pageTotal = if (hasPages) viewModel.engine.getSceneModule().getChildIds().size else 0

                // MutableStateFlow.update may rerun this lambda if another writer changes uiState
                // concurrently, so the undo and redo reads can repeat.
                viewModel.uiState.update {
                    // Undo and redo need both isInteractive and isVisible. For example,
                    // interactive but not visible gives both false while pageCount is still
                    // counted.
                    val undoEnabled = if (viewModel.isInteractive.value && viewModel.isVisible.value) {
                        val editor = viewModel.engine.getEditorModule()
                        val canUndo = editor.canUndo()
                        editor.engine.invalidateLayout()
                        canUndo
                    } else {
                        false
                    }
                    val redoEnabled = if (viewModel.isInteractive.value && viewModel.isVisible.value) {
                        val editor = viewModel.engine.getEditorModule()
                        val canRedo = editor.canRedo()
                        editor.engine.invalidateLayout()
                        canRedo
                    } else {
                        false
                    }
                    // Fields not named keep their current values. isCanvasVisible and
                    // isDockVisible both mirror isInteractive, and isRunning sets preview mode
                    // while disabling editor interaction.
                    it.copy(
                        selectedBlock = viewModel.selectedBlock.value,
                        isCanvasVisible = viewModel.isInteractive.value,
                        allowEditorInteraction = !viewModel.isRunning.value,
                        isUndoEnabled = undoEnabled,
                        isRedoEnabled = redoEnabled,
                        isEditingText = viewModel.isDisabled.value,
                        isInPreviewMode = viewModel.isRunning.value,
                        isDockVisible = viewModel.isInteractive.value,
                        timelineState = viewModel.selectionController,
                        pageCount = pageTotal
                    )
                }
            }
        }
    }

    suspend fun refreshPages() {
        // The history event goes out first. The timeline refresh is skipped when
        // selectionController is null.
        viewModel.historyUpdates.emit(Unit)
        viewModel.selectionController?.refresh()

        val engine = viewModel.engine
        val pages = engine.getSceneModule().getChildIds()
        val active = engine.getSceneModule().getSelectedId()

        // The position of the selected id among the scene's children: with children [10, 20, 30]
        // and 20 selected, pos is 1. If it is not among them, indexOfFirst gives -1, which is
        // stored as is.
        val pos = pages.indexOfFirst { it == active }
        // Only written when it differs, so an unchanged page index causes no new emission.
        if (viewModel.selectedIndex.value != pos) viewModel.setSelectedIndex(pos)

        viewModel.refreshSelection()
        viewModel.updateHighlight(activate = true)
        // The sheet and highlight refresh on every history change, but the pages list is reloaded
        // only while uiState holds a pagesState.
        if (viewModel.uiState.value.pagesState != null) viewModel.loadScene()
    }
}
