package app.timer.option;

import java.util.List;

/**
 * The camera's recording state (RecordingManager.state): the timer, the recorded clips, their total
 * duration (milliseconds, with the running clip), whether it reached the longest total, and the
 * recorder's status (recording.DefaultTimestampStrategy between clips, recording.TimestampValue
 * while one records).
 */
public final class RecordingStateFactory {
    public final TimerOption timer;
    public final List recordings;
    public final long duration;
    public final boolean maxDurationReached;
    public final Object status;

    public RecordingStateFactory(TimerOption timer, List recordings, long duration, boolean maxDurationReached, Object status) {
        this.timer = timer;
        this.recordings = recordings;
        this.duration = duration;
        this.maxDurationReached = maxDurationReached;
        this.status = status;
    }

    /** A copy with the given values; a set bit of mask (timer 1, recordings 2, duration 4, maxDurationReached 8, status 16) keeps the state's. */
    public static RecordingStateFactory copy(RecordingStateFactory state, TimerOption timer, List recordings, long duration, boolean maxDurationReached, Object status, int mask) {
        return new RecordingStateFactory((mask & 1) != 0 ? state.timer : timer, (mask & 2) != 0 ? state.recordings : recordings,
                (mask & 4) != 0 ? state.duration : duration, (mask & 8) != 0 ? state.maxDurationReached : maxDurationReached,
                (mask & 16) != 0 ? state.status : status);
    }
}
