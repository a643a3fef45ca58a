/*
 * Scrolls the scroller to the clock's current time, converted to pixels by the time scale and
 * multiplied by ratio.
 */
package app.coroutines.jobs

import androidx.compose.foundation.ScrollState as ScrollerState
import androidx.compose.foundation.gestures.scrollBy
import app.playback.PlaybackClock
import app.timeline.TimeScale

/**
 * Coroutine: moves the scroller to the clock position converted by the time scale
 */
internal class DelayScaledJob(
    private val delayer: ScrollerState,
    private val measure: TimeScale,
    private val clock: PlaybackClock,
    private val ratio: Float
) {
    suspend operator fun invoke() {
        val duration = clock.currentTime()
        val target = (measure.durationToPixels(duration) * ratio).toInt()
        // scrollBy takes a delta, so a target of 500 at offset 320 scrolls by 180.
        delayer.scrollBy(
            (target - delayer.value).toFloat()
        )
    }
}
