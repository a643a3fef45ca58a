package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * The record button's segment ring (RingChartLambda restarts it): the recorded [durations] as arcs on a
 * ring (SegmentAnimation lays them out, over at least a minute; with [addExtraSlot] the last one is the
 * running clip), a centre disc and, with [showSquare], the stop square; a tap is [onClick]. Not in the
 * first commit (written from its restart lambda and the drawer and layout it has).
 */
@Composable
fun RingChart(
    modifier: Modifier,
    color: Color,
    backgroundColor: Color,
    showCenter: Boolean,
    showSquare: Boolean,
    addExtraSlot: Boolean,
    durations: List<Duration>,
    segmentColor: Color,
    centerColor: Color,
    squareColor: Color,
    arcPadding: Float,
    arcStrokeWidth: Float,
    segmentStrokeWidth: Float,
    gap: Double,
    onClick: () -> Unit,
) {
    val ranges = remember { mutableStateOf(emptyList<Any>()) }
    val remainderStart = remember { mutableStateOf(0.0) }
    val remainderEnd = remember { mutableStateOf(1.0) }
    // A zero total lets the layout take a minute or the clips' sum, the longer.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(durations, addExtraSlot, block = SegmentAnimation(durations, 0L, addExtraSlot, gap, remainderStart, remainderEnd, ranges, null) as suspend CoroutineScope.() -> Unit)
    fun <T> state(value: T) = mutableStateOf(value)
    val drawer = RingChartDrawer(
        color.value.toLong(), arcPadding, arcStrokeWidth, segmentStrokeWidth, state(1f), state(1f),
        state(if (showCenter) centerColor else Color.Transparent), state(if (showSquare) 0.dp else 28.dp), state<Dp>(if (showSquare) 28.dp else 0.dp),
        state(6.dp), state(0f), state(squareColor), state(backgroundColor),
        state((remainderStart.value * 360 - 90).toFloat()), state(((remainderEnd.value - remainderStart.value) * 360).toFloat()), ranges, state(segmentColor),
    )
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier.semantics { contentDescription = "record" }.clickable(onClick = onClick), drawer as DrawScope.() -> Unit)
}
