package app.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clip.Clip
import app.clip.ClipLayoutLambda
import app.clip.ClipResetLambda
import app.clip.ClipType
import app.clip.DragGestureLambda
import app.clip.TrimDragEndLambda
import app.clip.TrimDragLambda
import app.coroutines.jobs.CollectOnceJob
import app.coroutines.jobs.LaunchDelayedEffect
import app.coroutines.jobs.ObserveSourceJob
import app.coroutines.jobs.ScrollFlingEffect
import app.coroutines.jobs.ToggleSyncEffect
import app.editor.state.OnPlayPreview
import app.editor.state.OnUpdateTrim
import app.fonts2.FontLabels
import app.text.DragMode
import app.text.TrimState
import helpers.EngineExtensions
import kotlinx.coroutines.CoroutineScope
import ly.img.editor.R

/**
 * The video editor's timeline (the first commit's TimelinePanel, in the unbuilt editor/ui/EditorUi.kt,
 * calls what exists nowhere; this panel is written for the build): a bar with the playhead's time, the timeline's length and the play button (it
 * sends OnPlayPreview), over [TimelineBaseView], the scrolling tracks. [timeline] is the view model's
 * track editor, which FlowStep case 12 keeps in step with the engine's blocks and playback; clip
 * changes go to [onEvent] (the view model's). Not in the first commit.
 */
@Composable
fun Timeline(timeline: EngineTrackEditor, onEvent: (Any) -> Unit, modifier: Modifier = Modifier) {
    val player = timeline.gestureHandler
    val playing = player.isPlayingState.value as Boolean
    // Both are read here, so the bar follows the engine's playback and the timeline's length.
    val time = player.currentTime()
    val length = timeline.duration
    Column(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceContainer).testTag("Timeline")) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                FontLabels.formatDuration(false, time) + " / " + FontLabels.formatDuration(false, length),
                Modifier.testTag("PlaybackTime"),
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { onEvent(OnPlayPreview.INSTANCE) }) {
                Text(stringResource(if (playing) R.string.ly_img_editor_timeline_pause else R.string.ly_img_editor_timeline_play))
            }
        }
        TimelineBaseView(timeline, Modifier.fillMaxWidth().height(TimelineHeight.dp)) { TimelineTracks(timeline, onEvent) }
    }
}

/**
 * The timeline's scrolling body (the scope TimelineContent's body is drawn in): [content] scrolls
 * sideways with half the view's width before and after it, under the playhead, a line at the
 * view's centre. While playing, the scroll follows the playback time (LaunchDelayedEffect,
 * DelayScaledJob); a finger's scroll pauses the player (ToggleSyncEffect), seeks to the time under
 * the playhead (ScrollFlingEffect), and resumes when it ends if it played before; a pinch zooms it.
 */
@Composable
fun TimelineBaseView(timeline: EngineTrackEditor, modifier: Modifier, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    val player = timeline.gestureHandler
    val scale = timeline.scaleCalculator
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current.density
    val dragged by scrollState.interactionSource.collectIsDraggedAsState()
    val wasPlaying = remember { mutableStateOf(false) }
    val time = player.currentTime()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(dragged) { (ToggleSyncEffect(dragged, player, timeline, wasPlaying, null) as suspend CoroutineScope.() -> Unit)(this) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(dragged, scrollState.value) {
        (ScrollFlingEffect(dragged, scale, scrollState, 1f / density, timeline, player, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(dragged, time, scale.scale) {
        (LaunchDelayedEffect(dragged, scope, scrollState, scale, player, density, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // A pinch zooms the timeline (ObserveSourceJob: the scale, then the clips' widths).
    BoxWithConstraints(modifier.pointerInput(timeline) { ObserveSourceJob(scale, timeline)(this) }) {
        val half = maxWidth / 2
        val body = this
        Row(Modifier.fillMaxHeight().horizontalScroll(scrollState)) {
            Spacer(Modifier.width(half))
            Box(Modifier.fillMaxHeight()) { body.content() }
            Spacer(Modifier.width(half))
        }
        Box(Modifier.align(Alignment.TopCenter).width(2.dp).fillMaxHeight().background(MaterialTheme.colorScheme.primary).testTag("Playhead"))
    }
}

/**
 * The ruler over the tracks: the overlays' tracks first, the background track last, in a list that
 * scrolls to the selected clip's track (CollectOnceJob, FlowStep case 10).
 */
@Composable
private fun TimelineTracks(timeline: EngineTrackEditor, onEvent: (Any) -> Unit) {
    val scale = timeline.scaleCalculator
    val selected = timeline.selectedItem.value as Clip?
    val listState = rememberLazyListState()
    LaunchedEffect(timeline, listState) { CollectOnceJob(timeline, listState)() }
    Column(Modifier.width(scale.durationToPixels(timeline.duration).dp).fillMaxHeight()) {
        TimeRuler(timeline.duration, scale, 20f, 0f)
        LazyColumn(Modifier.fillMaxWidth().weight(1f), state = listState) {
            items(timeline.trackList.allTracks()) { track ->
                Box(Modifier.fillMaxWidth().height(TrackHeight.dp).padding(vertical = 2.dp)) {
                    for (clip in track.clips.toList()) {
                        ClipItem(clip, clip.id == selected?.id, timeline, onEvent)
                    }
                }
            }
        }
    }
}

/**
 * One clip at its start, as long as it lasts. A tap selects it alone (in the engine and in the
 * track editor); the selected clip's trim handles (TrimDragLambda, TrimDragEndLambda) move its start or
 * end while dragged and, let go, send the trim (the leading one OnUpdateTrim: trim offset, time offset,
 * duration; the trailing one, a DragMode.Trailing drag, ClipResetLambda's OnUpdateDuration). An overlay,
 * long pressed, is selected and dragged in time (a DragMode.Move drag), and let go, sends its start
 * (ClipLayoutLambda's OnUpdateTimeOffset); the background track's clips keep their order's times (its
 * reorder sheet moves them). While dragged, playback pauses (ClipDrag) and the clip is drawn over the others.
 */
@Composable
private fun ClipItem(clip: Clip, selected: Boolean, timeline: EngineTrackEditor, onEvent: (Any) -> Unit) {
    val scale = timeline.scaleCalculator
    // In the time scale's pixels: the clip's length (the handles' offset) and its start.
    val width = remember(clip, scale.scale) { mutableStateOf(scale.durationToPixels(clip.duration)) }
    val start = remember(clip, scale.scale) { mutableStateOf(scale.durationToPixels(clip.timeOffset)) }
    val overshoot = remember(clip) { mutableStateOf(0f) }
    val label = remember(clip) { mutableStateOf(FontLabels.formatDuration(false, clip.duration)) }
    val trim = remember(clip) { mutableStateOf<TrimState?>(null) }
    val drag = remember(clip) { mutableStateOf<DragMode?>(null) }
    val wasPlaying = remember(clip) { mutableStateOf(false) }
    val density = LocalDensity.current.density
    val select = {
        EngineExtensions.deselectAll(timeline.engine)
        timeline.engine.block.setBooleanOption(clip.id, true)
        timeline.selectedItem.value = clip
    }
    Box(
        Modifier.offset(x = start.value.dp).width(width.value.dp).fillMaxHeight().zIndex(if (drag.value != null) 1f else 0f)
            .background(clipColor(clip.clipType), RoundedCornerShape(4.dp))
            .border(if (selected) 2.dp else 0.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, RoundedCornerShape(4.dp))
            .clickable(onClick = select)
            .then(if (clip.isInBackgroundTrack) Modifier else Modifier.pointerInput(start) {
                detectDragGesturesAfterLongPress(
                    onDragStart = { select(); DragGestureLambda(timeline, drag, wasPlaying, 0).invoke(it) },
                    onDragEnd = { ClipLayoutLambda(onEvent, scale, timeline, drag, wasPlaying, start).invoke() },
                ) { change, amount ->
                    start.value = maxOf(0f, start.value + amount.x / density)
                    change.consume()
                }
            })
            .testTag("Clip ${clip.id}")
    ) {
        Text(
            (clip.title.ifEmpty { clip.clipType.name }) + " " + label.value,
            Modifier.align(Alignment.CenterStart).padding(horizontal = if (selected) 14.dp else 4.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            overflow = TextOverflow.Clip,
        )
        if (selected) {
            val minimum = scale.durationToPixels(TimelineDefaults.defaultDuration) / 2
            val trimmed = scale.durationToPixels(clip.trimOffset)
            val footage = clip.footageDuration?.let { scale.durationToPixels(ClipSpans.footage(clip)) }
            // The start may move back to the footage's start (or the timeline's), the end on to the footage's end.
            val leadingMax = width.value + if (footage != null) minOf(trimmed, start.value) else start.value
            val trailingMax = if (footage != null) footage - trimmed else Float.MAX_VALUE
            // Let go, the leading handle's drag (with the states it moved) becomes the clip's trim, the trailing one's its length.
            val leading = TrimDragLambda(overshoot, minimum, leadingMax, width, scale, label, clip, trim, start)
            TrimHandle(Modifier.align(Alignment.CenterStart).testTag("TrimStart"), trim.value?.takeIf { it.leading }?.atLimit == true, clip,
                leading, {}) { finishTrim(leading, scale, onEvent) }
            TrimHandle(Modifier.align(Alignment.CenterEnd).testTag("TrimEnd"), trim.value?.takeIf { !it.leading }?.atLimit == true, clip,
                TrimDragEndLambda(overshoot, minimum, trailingMax, width, scale, label, clip, trim), { DragGestureLambda(timeline, drag, wasPlaying, 1).invoke(it) }) {
                trim.value = null
                ClipResetLambda(overshoot, onEvent, scale, timeline, drag, wasPlaying, width).invoke()
            }
        }
    }
}

/**
 * A finished drag of the leading trim handle: the clip's new start and length as OnUpdateTrim, the
 * trim offset moved as far as the start.
 */
private fun finishTrim(drag: TrimDragLambda, scale: TimeScale, onEvent: (Any) -> Unit) {
    val clip = drag.clip
    drag.trimStart.value = 0f
    drag.selectedState.value = null
    val clipStart = scale.durationToPixels(clip.timeOffset)
    val start = drag.widthState.value as Float
    val trimOffset = scale.pixelsToDuration(maxOf(0f, scale.durationToPixels(clip.trimOffset) + start - clipStart))
    onEvent(OnUpdateTrim(trimOffset, scale.pixelsToDuration(start), scale.pixelsToDuration(drag.offsetState.value as Float)))
}

/** A trim handle: its drag starts with [onStart], goes to [drag] (in the time scale's pixels) and, let go, ends with [onEnd]. */
@Composable
private fun TrimHandle(modifier: Modifier, atLimit: Boolean, clip: Clip, drag: Function2<Any?, Any?, Any?>, onStart: (Offset) -> Unit, onEnd: () -> Unit) {
    val density = LocalDensity.current.density
    val currentDrag by rememberUpdatedState(drag)
    val currentStart by rememberUpdatedState(onStart)
    val currentEnd by rememberUpdatedState(onEnd)
    Box(
        // Its own node (the clip's click would merge it), so it can be found and dragged.
        modifier.semantics(mergeDescendants = true) {}.width(12.dp).fillMaxHeight()
            .background(if (atLimit) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
            .pointerInput(clip) {
                detectHorizontalDragGestures(onDragStart = { currentStart(it) }, onDragEnd = { currentEnd() }) { change, amount ->
                    currentDrag.invoke(change, amount / density)
                    change.consume()
                }
            }
    )
}

/** A clip's colour by its kind (placeholder colours that tell the kinds apart). */
private fun clipColor(type: ClipType?): Color = when (type) {
    ClipType.Video -> Color(0xFF3F51B5)
    ClipType.Image -> Color(0xFF00897B)
    ClipType.Audio -> Color(0xFF8E24AA)
    ClipType.Text -> Color(0xFFEF6C00)
    ClipType.Sticker -> Color(0xFFC2185B)
    else -> Color(0xFF546E7A)
}

private const val TrackHeight = 40f
private const val TimelineHeight = 200f
