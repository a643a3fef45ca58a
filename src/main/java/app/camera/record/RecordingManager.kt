package app.camera.record

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import app.animation.CallbackLambda
import app.timer.option.RecordingStateFactory
import app.timer.option.TimerOffOption
import app.timer.option.TimerOption
import app.timer.option.TimestampEntry
import app.timer.option.UriTimestampEntry
import app.timer.option.UriTimestampRecord
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import recording.DefaultTimestampStrategy
import recording.TimestampValue
import app.camera.Recording as Clip

/**
 * The camera's recording view model (its callers also name it app.timer.option.CameraViewModel): records
 * clips through the camera's VideoCapture, one recording a clip, and keeps them in [state]. The record
 * button starts a clip (after the timer's countdown) and ends it, which is the pause between clips.
 * [maxDuration] (milliseconds) is the longest total, which ends the running clip unless
 * [allowExceedingMaxDuration]. Not in the first commit (written from its callers).
 */
class RecordingManager(
    @JvmField val maxDuration: Long,
    @JvmField val allowExceedingMaxDuration: Boolean,
    private val scope: CoroutineScope,
    @JvmField val videoCapture: VideoCapture<Recorder>,
) {
    var state: RecordingStateFactory by mutableStateOf(RecordingStateFactory(TimerOffOption.OFF, emptyList<Clip>(), 0L, false, DefaultTimestampStrategy.INSTANCE))

    /** The clip that records now, null between clips. */
    @JvmField
    var activeRecording: Recording? = null

    /** The seconds the timer still counts down before the clip starts, 0 when it does not. */
    var countdown by mutableIntStateOf(0)

    private var countdownJob: Job? = null

    val isRecording: Boolean get() = activeRecording != null

    fun setTimer(timer: TimerOption) {
        state = RecordingStateFactory.copy(state, timer, null, 0L, false, null, 30)
    }

    @Suppress("UNCHECKED_CAST")
    val recordings: List<Clip> get() = state.recordings as List<Clip>

    fun calculateDuration(recordings: List<*>): Long = recordings.sumOf { (it as Clip).duration }

    /** Whether [duration] reaches the longest total recording. */
    fun describeDuration(duration: Long): Boolean = !allowExceedingMaxDuration && duration >= maxDuration

    fun hasTimestamp(duration: Long): Boolean = describeDuration(duration)

    /** The total duration: the clips' and the running one's. */
    fun nextTimestamp(): Long = calculateDuration(recordings) + ((state.status as? TimestampValue)?.timestamp ?: 0L)

    /** Ends the running clip (the longest total is reached). */
    fun refresh() = stop()

    /** The record button: starts a clip, after the timer's countdown, or ends the running one. */
    fun startStopRecording(context: Context) {
        if (activeRecording != null) return stop()
        if (countdownJob?.isActive == true || state.maxDurationReached) return
        countdownJob = scope.launch {
            for (left in state.timer.minutes downTo 1) {
                countdown = left
                delay(1000)
            }
            countdown = 0
            start(context)
        }
    }

    @SuppressLint("MissingPermission")
    private fun start(context: Context) {
        val file = File(context.filesDir, "imgly_camera_${System.currentTimeMillis()}.mp4")
        val events = CallbackLambda(this, 9, Ref.BooleanRef())
        activeRecording = videoCapture.output.prepareRecording(context, FileOutputOptions.Builder(file).build())
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(context)) { event -> recorderEvent(event)?.let(events::invoke) }
    }

    private fun stop() {
        activeRecording?.stop()
        activeRecording = null
    }

    /** The device's event as the camera's own (CallbackLambda case 9 reads them). */
    private fun recorderEvent(event: VideoRecordEvent): Any? {
        val duration = event.recordingStats.recordedDurationNanos / 1_000_000
        return when (event) {
            is VideoRecordEvent.Status -> TimestampEntry(duration)
            is VideoRecordEvent.Finalize -> if (event.hasError()) UriTimestampEntry(event.outputResults.outputUri, duration)
                else UriTimestampRecord(event.outputResults.outputUri, duration)
            else -> null
        }
    }
}
