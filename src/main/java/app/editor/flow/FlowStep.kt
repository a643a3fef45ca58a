package app.editor.flow

import app.editor.state.EditorEventHandler
import app.editor.state.EditorViewModel
import app.editor.ui.isVideoBlock
import app.ruler.PropertyState
import app.upload.result.Toggle
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import app.asset.ChangeEvent
import app.asset.Engine
import app.timeline.ClipSpans
import app.editor.state.EditorUiViewState
import app.engine.nativecalls.IsLoopingAction
import app.engine.nativecalls.IsPlaying
import app.engine.nativecalls.PlaybackTimeCall
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ly.img.engine.DesignBlockEvent
import androidx.compose.foundation.lazy.LazyListState
import app.clip.Clip
import app.timeline.EngineTrackEditor

/*
 * Build piece of FlowStep (the whole stands in unbuilt/app/editor/flow/FlowStep.kt): cases 10 and
 * 12 (below) and case 11, the engine's edit mode as observeSelection collects it. Its names are pointed at the build's
 * EditorViewModel: onEvent is send, post updateSheet posted to the main thread's queue (EditorEventHandler
 * case 16, the whole's default case, opens the crop sheet once the call that entered crop mode,
 * itself inside a sheet update, has returned), sheetController.state sheetType, engine.e the editor,
 * W5.E_2.F isVideoBlock (a choice: F is not identified), timeline?.player trackEditor?.gestureHandler
 * and its isActive isPlaying, setEditingEnabled updateCanvasActionMenu (the canvas's actions shown
 * while editing is enabled, a choice), resetZoom(animate = true) adjustCamera's recentring move
 * with padded insets (mask 5, as exitPreviewMode). Left out: the tail's isTextMode and
 * setTextOffset (the text offset kept for the keyboard), which exist nowhere. Case 10, the timeline's
 * track list scrolled to the selected clip's track as CollectOnceJob collects it: EngineViewModel is
 * the track editor, tracks.allTracks() its track list in the timeline's order; no selection (null)
 * scrolls nowhere. Case 12, the engine's block events as observeEvents collects them, onto the track
 * editor: timeline is trackEditor, its engine's block API engine.block, pageId sceneId, editorBlocks
 * trackItems, tracks trackList (clipMap its other tracks, allTracks its tracks), updateClip
 * updateItem, currentClip and selectedClipState selectedItem, backgroundBlock selectId, player
 * gestureHandler (its mirror isPlayingState, playbackTime, isLoopingState), duration() the
 * duration state; the block API's s getListValue (the children), k getAllKeys (the selection),
 * u getDoubleOption (the duration), c0 setDoubleValue (the duration); a clip's start is its
 * timeOffset (ClipSpans gives Kotlin its end); the inverted flag is the ui state's
 * timelineTrigger. Left out: its tail (the selected block's editing flag through a block query X
 * that is not identified, the text cursor's position), which calls what exists nowhere. The other
 * cases (icons, interactions, ripples, the design tools, the preview, subscription counts) come in
 * with their callers.
 */
class FlowStep(val collector: Any?, val stepKind: Int, val state: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (stepKind) {
            11 -> {
                val mode = value as String
                val editorViewModel = collector as EditorViewModel
                editorViewModel.onEditModeChanged(mode)
                // Text mode sends Toggle(false) unconditionally. Other non-crop modes send it only
                // while the sheet shows a PropertyState.
                if (mode == "Text") {
                    editorViewModel.send(Toggle(false))
                } else {
                    val isCrop = mode == "Crop"
                    val engine = editorViewModel.engine
                    if (isCrop) {
                        engine.editor.setString("touch/pinchAction", "Scale")
                        // Posted: the sheet opens after the call that changed the mode has returned.
                        editorViewModel.viewModelScope.launch(Dispatchers.Main) {
                            editorViewModel.updateSheet(EditorEventHandler(editorViewModel, 16))
                        }
                    } else {
                        if (editorViewModel.sheetType.value is PropertyState) {
                            editorViewModel.send(Toggle(false))
                        }
                        // Leaving crop restores zoom on pinch unless the scene is a video.
                        if (!isVideoBlock(engine)) {
                            engine.editor.setString("touch/pinchAction", "Zoom")
                        }
                        val player = editorViewModel.trackEditor?.gestureHandler
                        // Editing is disabled only while a player exists and is playing.
                        editorViewModel.updateCanvasActionMenu(!(player != null && player.isPlaying()))
                        val firstSelection = state as Ref.BooleanRef
                        // The animated zoom reset runs once per Ref, on the first mode that is
                        // neither text nor crop.
                        if (!firstSelection.element) {
                            firstSelection.element = true
                            EditorViewModel.adjustCamera(editorViewModel, null, true, false, 5)
                        }
                    }
                }
            }
            10 -> {
                // Scrolls the track list so that the track holding the clip is fully visible.
                val clip = value as Clip? ?: return
                val tracks = (collector as EngineTrackEditor).trackList
                // A clip that belongs to no track leaves the list where it is.
                val trackIndex = tracks.allTracks().indexOfFirst { it.clips.contains(clip) }
                if (trackIndex != -1) {
                    val listState = state as LazyListState
                    val itemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == trackIndex }
                    // Returning early requires both edges inside the viewport. For example, with a
                    // viewport of 0..800, an item at offset 700 with size 150 ends at 850 and is
                    // scrolled to. A track not in visibleItemsInfo is always scrolled to.
                    if (itemInfo != null && itemInfo.offset >= listState.layoutInfo.viewportStartOffset) {
                        val offset = itemInfo.offset
                        if (itemInfo.size + offset <= listState.layoutInfo.viewportEndOffset) {
                            return
                        }
                    }
                    listState.animateScrollToItem(trackIndex)
                }
            }
            12 -> {
                val events = value as List<DesignBlockEvent>
                val editorViewModel = collector as EditorViewModel
                val previousDuration = editorViewModel.trackEditor?.durationState?.value
                val timeline = editorViewModel.trackEditor
                if (timeline != null) {
                    val engine = timeline.engine
                    val blocks = engine.block
                    val pageId = timeline.sceneId
                    val pageBlocks = blocks.getListValue(pageId)
                    val tracks = timeline.trackList
                    // Without structural changes only the updated clips are refreshed; otherwise all are rebuilt.
                    if (pageBlocks == timeline.trackItems &&
                        events.none { it.type == ChangeEvent.CREATED || it.type == ChangeEvent.DESTROYED }
                    ) {
                        val updatedBlocks = events.mapNotNull { event -> event.block.takeIf { event.type == ChangeEvent.UPDATED } }
                        for (blockId in updatedBlocks.toSet()) {
                            val clip = tracks.findClip(blockId)
                            if (clip != null) {
                                timeline.updateItem(clip.id, clip)
                            }
                        }
                    } else {
                        timeline.trackItems = pageBlocks
                        // Both the other tracks and the background clips are cleared before every page
                        // block is re-added. Otherwise blocks removed from the page would linger
                        // as clips.
                        tracks.trackList.clear()
                        tracks.backgroundTrack.clips.clear()
                        for (blockId in timeline.trackItems) {
                            timeline.updateItem(blockId as Int, null)
                        }
                    }
                    val selectedId = blocks.getAllKeys().firstOrNull()
                    val selectedClip = if (selectedId == null) null else tracks.findClip(selectedId)
                    val player = timeline.gestureHandler
                    // The player pauses only when the selection moves to a clip other than the
                    // current one. Clearing the selection does not pause.
                    if (selectedClip != null && selectedClip != timeline.selectedItem.value) {
                        player.pause()
                    }
                    timeline.selectedItem.value = selectedClip
                    var duration: Duration
                    // A background track's block duration defines the timeline length. Without
                    // one, the length is the latest end among the tracks. For example, last clips
                    // ending at 3 s + 2 s = 5 s and at 4 s give 5 s.
                    if (tracks.backgroundTrack.clips.isNotEmpty()) {
                        duration = blocks.getDoubleOption(timeline.selectId).toDuration(DurationUnit.SECONDS)
                    } else {
                        // Longest track end: start plus duration of each track's final clip.
                        duration = 0.toDuration(DurationUnit.SECONDS)
                        for (track in tracks.getTracks()) {
                            val lastClip = track.clips.lastOrNull() ?: continue
                            duration = maxOf(duration, ClipSpans.end(lastClip))
                        }
                    }
                    timeline.durationState.value = duration
                    val pageDuration = blocks.getDoubleOption(pageId)
                    // The page duration is written back only when it differs from the computed
                    // timeline duration.
                    if (timeline.durationState.value != pageDuration.toDuration(DurationUnit.SECONDS)) {
                        blocks.setDoubleValue((timeline.durationState.value as Duration).toDouble(DurationUnit.SECONDS), pageId)
                    }
                    val playerBlocks = player.engine.block
                    val blockId = player.blockId
                    // Each runBlocking holds the calling thread until the engine query returns.
                    // The three queries run one after another, reusing the same block id.
                    val isPlaying = runBlocking(EmptyCoroutineContext) { IsPlaying(playerBlocks, playerBlocks, blockId) }
                    player.isPlayingState.value = isPlaying
                    val playbackTime = runBlocking(EmptyCoroutineContext) { PlaybackTimeCall(playerBlocks, playerBlocks, blockId) }
                    player.playbackTime.value = playbackTime.toDuration(DurationUnit.SECONDS)
                    val isLooping = runBlocking(EmptyCoroutineContext) { IsLoopingAction(playerBlocks, playerBlocks, blockId)() }
                    Engine.scheduleRender(player.engine)
                    player.isLoopingState.value = isLooping
                }
                val newDuration = editorViewModel.trackEditor?.durationState?.value
                if (newDuration != previousDuration) {
                    // The flag is inverted, not set, whenever the timeline length differs from
                    // before. That includes the timeline going from null to present or back.
                    (editorViewModel.uiState as MutableStateFlow<EditorUiViewState>).update {
                        EditorUiViewState(it.isInPreviewMode, it.allowEditorInteraction, it.isUndoEnabled, it.isRedoEnabled, it.selectedBlock,
                            it.isEditingText, it.isCanvasVisible, it.timelineState, it.pageCount, it.isDockVisible, !it.timelineTrigger,
                            it.pagesState, it.openContract)
                    }
                }
            }
            else -> throw IllegalStateException("FlowStep kind $stepKind is not in the build piece.")
        }
    }
}
