package app.motion2

import app.timeline.TimeScale
import app.timeline.TimelineDefaults

/**
 * The timeline's zoom as a pinch changes it (ObserveSourceJob hands it to AutoScaleLoop): kind 29
 * multiplies the time scale's scale by the pinch's zoom, kept between TimelineDefaults.minZoom and
 * the scale's limit (TimeScale.minScale). Not in the first commit under this name (a merged lambda
 * class whose other kinds no file of the build calls); only kind 29 is written.
 */
class SwitchLambda(private val kind: Int, private val source: Any?) : (Float) -> Unit {
    override fun invoke(zoom: Float) {
        when (kind) {
            29 -> {
                val scale = source as TimeScale
                scale.scaleState.value = (scale.scale * zoom).coerceIn(TimelineDefaults.minZoom, scale.minScale)
            }
            else -> throw IllegalStateException("SwitchLambda kind $kind is not in the build.")
        }
    }
}
