@file:JvmName("ComposeComponents")
@file:JvmMultifileClass

package adjustment

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.animation2.AnimationSetupLambda
import app.fonts2.FontLabels
import app.sheet.SheetHeader
import app.timeline.ClipSpans
import app.timeline.EngineTrackEditor
import app.ui.reorder.ReorderIcons
import app.upload.result.Toggle
import app.upload.result.UploadResult
import kotlin.jvm.internal.Ref
import ui.ComposeHelpers

private val RowHeight = 56.dp

/**
 * The video dock's reorder sheet (the sheet host's branch for the timeline's AssetTypeInfo,
 * EditorLayoutLambda, and app/ui/fonts/ComposableLambda kind 4 call it). Not in the first commit,
 * nor the state of its reorderable list (ReorderState, which the unbuilt app/ui/motion jobs drive);
 * written from those callers: the sheet's header titled as the dock's button, whose back hides the
 * sheet, then the background track's clips in order. A clip dragged by its row takes the place of
 * each neighbour it passes by half a row; its drop (AnimationSetupLambda kind 4) sends the move to
 * the engine (ReorderAction).
 */
@Composable
fun TimelineScreen(timeline: EngineTrackEditor, onEvent: (UploadResult) -> Unit) {
    // The track's clips play one after another: in the order of their ends (the track editor
    // refreshes a moved clip in place, with its new times).
    val clips = timeline.trackList.backgroundTrack.clips.sortedBy { ClipSpans.end(it) }
    // The sheet's own order, which a drag changes; the engine's comes back with the track's next change.
    val order = remember(clips) { clips.toMutableStateList() }
    val dragged = remember { Ref.ObjectRef<Int?>() }
    val offset = remember { mutableFloatStateOf(0f) }
    val rowHeight = with(LocalDensity.current) { RowHeight.toPx() }
    Column(Modifier.padding(bottom = 16.dp)) {
        SheetHeader(ComposeHelpers.getStringById(2131820949, currentComposer), remember(onEvent) { { onEvent(Toggle(true)) } })
        order.forEach { clip ->
            key(clip.id) {
                val moving = dragged.element == clip.id && offset.floatValue != 0f
                val onDrop = AnimationSetupLambda(order, clips, onEvent, dragged, 4)
                Row(
                    Modifier.fillMaxWidth().height(RowHeight).zIndex(if (moving) 1f else 0f)
                        .graphicsLayer { translationY = if (dragged.element == clip.id) offset.floatValue else 0f }
                        .pointerInput(clip.id, order) {
                            detectVerticalDragGestures(
                                onDragStart = { dragged.element = clip.id; offset.floatValue = 0f },
                                onDragEnd = { offset.floatValue = 0f; onDrop() },
                                onDragCancel = { offset.floatValue = 0f; onDrop() },
                            ) { change, dy ->
                                change.consume()
                                offset.floatValue += dy
                                val index = order.indexOfFirst { it.id == clip.id }
                                if (offset.floatValue > rowHeight / 2 && index < order.lastIndex) {
                                    order.add(index + 1, order.removeAt(index))
                                    offset.floatValue -= rowHeight
                                } else if (offset.floatValue < -rowHeight / 2 && index > 0) {
                                    order.add(index - 1, order.removeAt(index))
                                    offset.floatValue += rowHeight
                                }
                            }
                        }
                        .testTag("Reorder ${clip.id}").padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(ReorderIcons.getReorderIcon(), null)
                    Text(clip.title, Modifier.weight(1f).padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyLarge)
                    Text(FontLabels.formatDuration(false, clip.duration), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}
