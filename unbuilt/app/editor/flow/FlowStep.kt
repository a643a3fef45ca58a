/*
 * A single FlowCollector class serves many unrelated flows, and stepKind picks the branch that
 * runs on each emitted value. Each branch casts collector and state to the types it needs, then
 * either forwards a changed or derived value to a downstream collector or applies side effects to
 * a view model, view, animation or engine. The state object lives as long as the FlowStep
 * instance, so refs, maps and flags in it carry over from one emission to the next. The
 * constructor's stepKind must match the actual types of collector and state, or the casts throw
 * ClassCastException on the first emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.editor.flow

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.o0_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.clip.Clip
import app.editor.canvas.CanvasViewModel
import app.editor.design.EditorMode
import app.editor.design.EditorState
import app.editor.design.ToolsState
import app.editor.options.ColorOptions
import app.editor.options.IconOption
import app.editor.preview.PreviewState
import app.editor.preview.PreviewViewModel
import app.editor.state.EditorEventHandler
import app.editor.state.EditorViewModel
import app.editor.style.BlockStyle
import app.editor.toolbar.ToolItem
import app.editor.tools.EditTool
import app.editor.tools.FillColorTool
import app.editor.tools.PageColorTool
import app.editor.tools.StyleTool
import app.upload.result.Toggle
import app.ruler.PropertyState
import app.state2.StateSource
import app.timeline.EngineViewModel
import app.ui.buttons.ScopeCache
import app.ui.color.ColorUtils
import app.ui.icons.ToolbarIcons
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ly.img.engine.DesignBlockEvent

class FlowStep(val collector: Any?, val stepKind: Int, val state: Any?) : FlowCollector<Any?> {

    /**
     * Builds kind 16, which has no branch of its own, so it reaches the else branch, where each
     * value is read as a subscription count; any other unlisted kind behaves the same way.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<SharingCommand>) : this(collector, 16, started)

    // Emits START once, on the first positive subscription count.
    suspend fun onSubscriptionCount(count: Int) {
        // A zero or negative count leaves started false, so a later positive count still sends
        // START.
        if (count <= 0) {
            return
        }
        val started = state as Ref.BooleanRef
        if (started.element) {
            return
        }
        // The flag is set before the emit, so no later count, even one arriving while the emit
        // runs or after it throws, sends a second START; nothing here ever sends STOP.
        started.element = true
        (collector as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    override suspend fun emit(value: Any?) {
        when (stepKind) {
            // The incoming value is ignored; every emission forwards the result of
            // findFirstMatchingIndex on the same state object.
            0 -> {
                (collector as FlowCollector<Any?>).emit(IconProvider.findFirstMatchingIndex(state as app.asset.B_2))
            }
            1 -> {
                // Each boolean is paired with the one StateSource fixed at construction, and a new
                // SourceHolder is emitted per value.
                val sourceHolder = SourceHolder(state as StateSource, value as Boolean)
                (collector as FlowCollector<Any?>).emit(sourceHolder)
            }
            2 -> {
                val preferences = value as U1.b_2
                // The value read from the preferences is cast to String?, so null passes through
                // to P5.n_2 and a non-string value throws ClassCastException.
                val sessionData = P5.n_2(preferences.b(P5.z_2.a) as String?)
                (collector as FlowCollector<Any?>).emit(sessionData)
            }
            3 -> {
                // Shifts press positions by the cached offset and keeps releases/cancels paired with them.
                var interaction = value as Interaction
                val scopeCache = state as ScopeCache
                if (interaction is PressInteraction.Press) {
                    // For example, a press at (100, 50) with a scope offset of (20, 10) is
                    // forwarded as a press at (80, 40), and the map keeps the original press as
                    // key.
                    val mapped = PressInteraction.Press(interaction.pressPosition - scopeCache.scope)
                    scopeCache.entries.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is PressInteraction.Release) {
                    // Removing the entry keeps the map from growing; a release whose press was
                    // never seen here has no entry and passes through unchanged.
                    val mapped = scopeCache.entries.remove(interaction.press) as PressInteraction.Press?
                    if (mapped != null) {
                        interaction = PressInteraction.Release(mapped)
                    }
                } else if (interaction is PressInteraction.Cancel) {
                    val mapped = scopeCache.entries.remove(interaction.press) as PressInteraction.Press?
                    if (mapped != null) {
                        interaction = PressInteraction.Cancel(mapped)
                    }
                }
                (collector as FlowCollector<Any?>).emit(interaction)
            }
            4 -> {
                var interaction = value as Interaction
                // Mirrors kind 3 step by step, only with the o0_2 state in the place of
                // ScopeCache.
                val pressMapper = state as o0_2
                if (interaction is PressInteraction.Press) {
                    val mapped = PressInteraction.Press(interaction.pressPosition - pressMapper.a)
                    pressMapper.b.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is PressInteraction.Release) {
                    val mapped = pressMapper.b.remove(interaction.press) as PressInteraction.Press?
                    if (mapped != null) {
                        interaction = PressInteraction.Release(mapped)
                    }
                } else if (interaction is PressInteraction.Cancel) {
                    val mapped = pressMapper.b.remove(interaction.press) as PressInteraction.Press?
                    if (mapped != null) {
                        interaction = PressInteraction.Cancel(mapped)
                    }
                }
                (collector as FlowCollector<Any?>).emit(interaction)
            }
            5 -> {
                // Animates only when both positions are known and the vertical position changed, else snaps.
                val target = value as Offset
                val animatable = collector as Animatable<Offset, AnimationVector2D>
                // A change on the x axis alone snaps: from (0, 100) to (30, 100) snaps, while (0,
                // 100) to (0, 140) animates. An unspecified offset on either side also snaps.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (state as CoroutineScope).launch(block = j0.m_2(animatable, target, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    animatable.snapTo(target)
                }
            }
            6 -> {
                val pressed = value as Boolean
                val view = state as View
                // A press triggers feedback only when collector is null, while a release triggers
                // feedback whatever the collector is; a press with a non-null collector does
                // nothing.
                if (collector == null && pressed) {
                    view.performHapticFeedback(0)
                } else if (!pressed) {
                    view.performHapticFeedback(4)
                }
            }
            7 -> {
                val interaction = value as Interaction
                val scope = state as CoroutineScope
                val rippleNode = collector as C2.d_2
                // Press, Cancel and Release go straight to the node, with Cancel and Release
                // passing the press they end; every other interaction goes through the state
                // layer's list.
                if (interaction is PressInteraction.Press) {
                    rippleNode.A0(interaction, scope)
                } else if (interaction is PressInteraction.Cancel) {
                    rippleNode.I0(interaction.press)
                } else if (interaction is PressInteraction.Release) {
                    rippleNode.I0(interaction.press)
                } else {
                    val stateLayer = rippleNode.X as L8.g_2
                    val isHover = interaction is HoverInteraction.Enter
                    val interactions = stateLayer.d
                    // Each end event removes the start it closes, so the list holds only hover,
                    // focus and drag starts still open; any other interaction type returns without
                    // touching the layer.
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else if (interaction is DragInteraction.Cancel) {
                        interactions.remove(interaction.start)
                    } else {
                        return
                    }
                    // The most recent interaction decides the state layer's alpha.
                    val newInteraction = W5.n_2.h0(interactions)
                    // Nothing is animated when the chosen interaction is the same as the one
                    // stored in stateLayer.e, so repeated events for the same state start no new
                    // animation.
                    if (stateLayer.e != newInteraction) {
                        if (newInteraction != null) {
                            var targetAlpha = 0.0f
                            val rippleAlpha = stateLayer.b
                            // The alpha comes from the type of the incoming event, not from
                            // newInteraction; a hover event targets hoveredAlpha, a focus event
                            // focusedAlpha, a drag start draggedAlpha, and any other event 0.
                            if (isHover) {
                                targetAlpha = rippleAlpha.value.hoveredAlpha
                            } else if (interaction is FocusInteraction.Focus) {
                                targetAlpha = rippleAlpha.value.focusedAlpha
                            } else if (interaction is DragInteraction.Start) {
                                targetAlpha = rippleAlpha.value.draggedAlpha
                            }
                            var incomingSpec: TweenSpec<Float> = l0.s_2.a
                            // Focus and drag starts fade in over 45 ms with linear easing; a hover
                            // keeps the default spec.
                            if (newInteraction !is HoverInteraction.Enter) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    incomingSpec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                                } else if (newInteraction is DragInteraction.Start) {
                                    incomingSpec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                                }
                            }
                            scope.launch(block = l0.w_2(stateLayer, targetAlpha, incomingSpec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            val previous = stateLayer.e
                            var outgoingSpec: TweenSpec<Float> = l0.s_2.a
                            // A DragInteraction.Start can never be a HoverInteraction.Enter or
                            // FocusInteraction.Focus, so only the end of a drag gets the 150 ms
                            // fade; hover and focus ends use the default spec.
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                outgoingSpec = TweenSpec(durationMillis = 150, easing = LinearEasing)
                            }
                            scope.launch(block = l0.x_2(stateLayer, outgoingSpec, null) as suspend CoroutineScope.() -> Unit)
                        }
                        // The stored value is updated after the launch, so the next emission
                        // compares against the interaction just applied.
                        stateLayer.e = newInteraction
                    }
                }
            }
            8 -> {
                // Updates are dropped while the crop mode is active.
                if ((state as CanvasViewModel).engine.e.e() != "Crop") {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            9 -> {
                val editorState = state as EditorState
                EditorState.refreshSelection(editorState)
                val uiState = editorState.uiState.value
                val selectedTab = editorState.selectedTab
                // Tab 0 maps to Design and any other tab index to Write.
                val editorMode = if (selectedTab.value == 0) EditorMode.Design else EditorMode.Write
                val tab = selectedTab.value
                val pageContent = editorState.pageContent
                val engine = editorState.engine
                // The tools stay empty when engine.e() is false or the lookup for "Greeting"
                // yields no Int id. They also stay empty on tab 0 when pageContent is null.
                var tools: List<Any?> = emptyList()
                if (engine.e()) {
                    val blocks = engine.h
                    val greeting = W5.n_2.b0(blocks.l("Greeting")) as Int?
                    if (greeting != null) {
                        if (tab == 0) {
                            if (pageContent != null) {
                                val pageColorTool = PageColorTool()
                                val colors = W5.n_2.s0(pageContent.colors.values)
                                    .map { D0.t(ColorUtils.toColorLong(it.color)) }
                                // On the design tab there is a single page colour item, built from
                                // the colours of pageContent.
                                tools = listOf(ToolItem(pageColorTool, 2131820787, ColorOptions(colors)))
                            }
                        } else {
                            val editItem = ToolItem(EditTool(), 2131820903, IconOption(ToolbarIcons.editIcon(), null))
                            val styleTool = StyleTool()
                            val styleIcon = BlockStyle.fromBlock(greeting, engine).icon
                            val styleItem = ToolItem(styleTool, 2131820969, IconOption(styleIcon, null))
                            val fillColorTool = FillColorTool()
                            // When blocks.B0 is false for the block, no fill colour is read, and
                            // the item shows the D0.t.b fallback colour below.
                            val fillColor = if (!blocks.B0(greeting)) {
                                null
                            } else {
                                D0.t(ColorUtils.toColorLong(W5.E_2.U(blocks.t(greeting, "fill/solid/color"), engine)))
                            }
                            val color = fillColor?.a ?: D0.t.b
                            tools = listOf(
                                editItem,
                                styleItem,
                                ToolItem(fillColorTool, 2131820786, ColorOptions(listOf(D0.t(color))))
                            )
                        }
                    }
                }
                (collector as FlowCollector<Any?>).emit(ToolsState(uiState, editorMode, tools))
            }
            10 -> {
                // Scrolls the track list so that the track holding the clip is fully visible.
                val clip = value as Clip
                val tracks = (collector as EngineViewModel).tracks
                val trackIndex = tracks.allTracks().indexOfFirst { it.clips.contains(clip) }
                if (trackIndex != -1) {
                    val listState = state as LazyListState
                    val itemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == trackIndex }
                    if (itemInfo != null && itemInfo.offset >= listState.layoutInfo.viewportStartOffset) {
                        val offset = itemInfo.offset
                        // For example, an item at offset 120 with size 80 in a viewport ending at
                        // 180 ends at 200, so the list scrolls. An item that is not in
                        // visibleItemsInfo always scrolls.
                        if (itemInfo.size + offset <= listState.layoutInfo.viewportEndOffset) {
                            return
                        }
                    }
                    // animateScrollToItem brings the track to the start of the viewport and
                    // suspends this collector until the animation ends.
                    listState.animateScrollToItem(trackIndex)
                }
            }
            11 -> {
                val mode = value as String
                val editorViewModel = collector as EditorViewModel
                // Every mode, including Text and Crop, is passed to onEditModeChanged before the
                // branches run.
                editorViewModel.onEditModeChanged(mode)
                if (mode == "Text") {
                    editorViewModel.onEvent(Toggle(false))
                } else {
                    val isCrop = mode == "Crop"
                    val engine = editorViewModel.engine
                    if (isCrop) {
                        // Entering crop only sets pinch to Scale and posts the handler; it does
                        // not close a property sheet, change editing or reset zoom.
                        engine.e.m("touch/pinchAction", "Scale")
                        editorViewModel.post(EditorEventHandler(editorViewModel, 16))
                    } else {
                        if (editorViewModel.sheetController.state.value is PropertyState) {
                            editorViewModel.onEvent(Toggle(false))
                        }
                        if (!W5.E_2.F(engine)) {
                            engine.e.m("touch/pinchAction", "Zoom")
                        }
                        val player = editorViewModel.timeline?.player
                        // Editing is turned off only while a player exists and isActive() is true;
                        // with no timeline it stays on.
                        editorViewModel.setEditingEnabled(!(player != null && player.isActive()))
                        val firstSelection = state as Ref.BooleanRef
                        // The BooleanRef is shared across emissions, so only the first mode that
                        // is neither Text nor Crop resets the zoom, and later changes keep the
                        // user's zoom.
                        if (!firstSelection.element) {
                            firstSelection.element = true
                            editorViewModel.resetZoom(animate = true)
                        }
                    }
                }
                val isText = mode == "Text"
                val isTextMode = editorViewModel.isTextMode
                // isTextMode still holds the previous mode here because it is updated after the
                // check. For example, going from Text to Crop resets the text offset to 0, while
                // going from Text to Text does not.
                if (isTextMode.value && !isText) {
                    editorViewModel.setTextOffset(0.0f, false)
                }
                isTextMode.update { isText }
            }
            12 -> {
                val events = value as List<DesignBlockEvent>
                val editorViewModel = collector as EditorViewModel
                // The duration is captured before the sync so that the tail can tell whether this
                // batch of events changed it.
                val previousDuration = editorViewModel.timeline?.duration()
                val timeline = editorViewModel.timeline
                // With no timeline, both the previous and the new duration are null, so the UI
                // flag below is not flipped; the selection and text steps still run.
                if (timeline != null) {
                    val engine = timeline.engine
                    val blocks = engine.h
                    val pageId = timeline.pageId
                    val pageBlocks = blocks.s(pageId)
                    val tracks = timeline.tracks
                    // Without structural changes only the updated clips are refreshed; otherwise all are rebuilt.
                    if (pageBlocks == timeline.editorBlocks &&
                        events.none { it.type == w8.p_2.CREATED || it.type == w8.p_2.DESTROYED }
                    ) {
                        // Only UPDATED events name blocks to refresh, and each clip that is found
                        // is passed back to updateClip with itself.
                        val updatedBlocks = events.mapNotNull { event -> event.block.takeIf { event.type == w8.p_2.UPDATED } }
                        for (blockId in W5.n_2.v0(updatedBlocks)) {
                            val clip = tracks.findClip(blockId)
                            if (clip != null) {
                                timeline.updateClip(clip.id, clip)
                            }
                        }
                    } else {
                        // The cached block list is replaced first, so the next batch compares
                        // against this page state. The clips are cleared before every block is
                        // passed with null, so a block no longer on the page keeps no clip.
                        timeline.editorBlocks = pageBlocks
                        tracks.clipMap.clear()
                        tracks.backgroundTrack.clips.clear()
                        for (blockId in timeline.editorBlocks) {
                            timeline.updateClip(blockId, null)
                        }
                    }
                    val selectedId = W5.n_2.b0(blocks.k()) as Int?
                    val selectedClip = if (selectedId == null) null else tracks.findClip(selectedId)
                    val player = timeline.player
                    // currentClip() is read before selectedClipState is overwritten. Switching to
                    // a different clip pauses playback, while clearing the selection or keeping
                    // the same clip does not.
                    if (selectedClip != null && selectedClip != timeline.currentClip()) {
                        player.pause()
                    }
                    timeline.selectedClipState.value = selectedClip
                    var duration: Duration
                    if (tracks.backgroundTrack.clips.isNotEmpty()) {
                        // When there are background clips, the duration is read from the
                        // background block and the tracks are not measured.
                        duration = blocks.u(timeline.backgroundBlock).toDuration(DurationUnit.SECONDS)
                    } else {
                        // Longest track end: start plus duration of each track's final clip.
                        duration = 0.toDuration(DurationUnit.SECONDS)
                        for (track in tracks.allTracks()) {
                            val lastClip = W5.n_2.a0(track.clips) as Clip
                            // Only the last entry of each track is measured. For example, a last
                            // clip at 2 s lasting 3 s ends at 5 s and another ending at 1 s + 6 s
                            // gives 7 s, so the duration is 7 s.
                            duration = maxOf(duration, lastClip.start + lastClip.duration)
                        }
                    }
                    timeline.durationState.value = duration
                    val pageDuration = blocks.u(pageId)
                    // The page is written only when it differs; for example, a computed 7 s
                    // against a stored 5 s sets the page to 7.0 seconds.
                    if (timeline.duration() != pageDuration.toDuration(DurationUnit.SECONDS)) {
                        blocks.c0(timeline.duration().toDouble(DurationUnit.SECONDS), pageId)
                    }
                    val playerEngine = player.engine
                    val playerBlocks = playerEngine.h
                    val blockId = player.blockId
                    // Each runBlocking call blocks the collecting thread until its query returns.
                    // The playing state, playback time and looping state are read one after
                    // another from the player's block.
                    val isPlaying = runBlocking(
                        EmptyCoroutineContext,
                        C8.V0_2(playerBlocks, null, playerBlocks, blockId) as suspend CoroutineScope.() -> Any?
                    )
                    app.asset.B_2.h(playerBlocks.a as app.asset.B_2)
                    player.isPlaying.value = isPlaying as Boolean
                    val timeBlocks = playerEngine.h
                    val playbackTime = runBlocking(
                        EmptyCoroutineContext,
                        C8.e0_2(timeBlocks, null, timeBlocks, blockId) as suspend CoroutineScope.() -> Any?
                    )
                    val timeEngine = timeBlocks.a as app.asset.B_2
                    app.asset.B_2.h(timeEngine)
                    player.playbackTime.value = (playbackTime as Number).toDouble().toDuration(DurationUnit.SECONDS)
                    val isLooping = runBlocking(
                        EmptyCoroutineContext,
                        C8.Q0_2(timeBlocks, null, timeBlocks, blockId) as suspend CoroutineScope.() -> Any?
                    )
                    app.asset.B_2.h(timeEngine)
                    player.isLooping.value = isLooping as Boolean
                }
                val newDuration = editorViewModel.timeline?.duration()
                if (newDuration != previousDuration) {
                    // Any change flips the flag, including the timeline appearing or disappearing
                    // (null against a value). Because the flag is flipped, the new state always
                    // differs from the old, so the StateFlow, which drops equal values, emits.
                    editorViewModel.mutableUiState.update { it.copy(showCanvasActions = !it.showCanvasActions) }
                }
                val selectedBlock = editorViewModel.selectedBlock.value
                val engine = editorViewModel.engine
                if (selectedBlock != null) {
                    val blocks = engine.h
                    val blockId = selectedBlock.id
                    // The ref keeps the last editing flag applied, so setEditingEnabled runs only
                    // when the flag changes for the selected block.
                    val lastValue = state as Ref.ObjectRef<Any?>
                    if (blocks.W(blockId)) {
                        val enabled = engine.h.X(blockId)
                        if (enabled != lastValue.element) {
                            lastValue.element = enabled
                            editorViewModel.setEditingEnabled(enabled)
                        }
                    } else {
                        // Clearing the ref to null makes the next passing check call
                        // setEditingEnabled even when the flag is the same as before.
                        lastValue.element = null
                    }
                }
                if (engine.e.e() == "Text") {
                    val editor = engine.e
                    val cursorY = runBlocking(
                        EmptyCoroutineContext,
                        D8.w_2(editor, null, editor) as suspend CoroutineScope.() -> Any?
                    )
                    app.asset.B_2.h(editor.a as app.asset.B_2)
                    val textCursorY = (cursorY as Number).toFloat()
                    // The cursor position is read only in Text mode, and onTextCursorMoved runs
                    // only when it moves; for example, going from 240.0 to 240.0 does nothing.
                    if (textCursorY != editorViewModel.textCursorY) {
                        editorViewModel.textCursorY = textCursorY
                        EditorViewModel.onTextCursorMoved(editorViewModel)
                    }
                }
            }
            13 -> {
                val previewViewModel = state as PreviewViewModel
                val uiState = previewViewModel.uiState.value
                val timeline = previewViewModel.timeline
                // The incoming value is ignored. A missing timeline or a zero duration both report
                // no content.
                val hasContent = timeline != null && timeline.duration().isPositive()
                (collector as FlowCollector<Any?>).emit(PreviewState(uiState, hasContent))
            }
            14 -> {
                // Remembers an exception thrown downstream before rethrowing it.
                try {
                    (collector as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            15 -> {
                // Stores the first value matching the predicate and aborts the collection.
                if ((collector as suspend (Any?) -> Boolean)(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    // Passing this as owner lets the code that catches the abort tell it apart
                    // from an abort raised by another collector. When the predicate is false,
                    // nothing is stored and collection goes on.
                    throw AbortFlowException(this)
                }
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
