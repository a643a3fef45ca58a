package app.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.fonts2.FontLabels

/**
 * The timeline's time ruler (ByteStreams.TimeRuler in the first commit, declared nowhere there;
 * TimelineIndicator is its restart): a tick each second across the [duration]'s length at the time
 * scale, a label every second second, [height] tall, starting [startPadding] in. Durations are the
 * raw kotlin.time.Duration values Java hands on. Not in the first commit.
 */
@Composable
fun TimeRuler(duration: Long, scale: TimeScale, height: Float, startPadding: Float) {
    val length = scale.durationToPixels(duration)
    val second = scale.durationToPixels(TimelineDefaults.defaultDuration)
    val color = MaterialTheme.colorScheme.onSurfaceVariant
    Box(Modifier.padding(start = startPadding.dp).width(length.dp).height(height.dp)) {
        Canvas(Modifier.fillMaxWidth().height(height.dp)) {
            var x = 0f
            while (x <= length) {
                drawLine(color, Offset(x.dp.toPx(), size.height * 0.7f), Offset(x.dp.toPx(), size.height), 1.dp.toPx())
                x += second
            }
        }
        var tick = 0
        while (tick * 2 * second <= length) {
            Text(
                FontLabels.formatDuration(false, scale.pixelsToDuration(tick * 2 * second)),
                Modifier.offset(x = (tick * 2 * second).dp + 2.dp),
                color = color,
                style = MaterialTheme.typography.labelSmall,
            )
            tick++
        }
    }
}
