package app.playback;

/**
 * The clock the timeline's scroll follows while it plays (DelayScaledJob): the playback time as
 * the engine last reported it. Not in the first commit under this name; the track editor's player
 * (app.timeline.PlayerController) is it.
 */
public interface PlaybackClock {
    long currentTime();
}
