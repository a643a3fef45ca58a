package playback;

/**
 * The timeline's player as its effects drive it (ScrollFlingEffect, ToggleSyncEffect,
 * LaunchDelayedEffect): whether it plays, play and pause, the playhead and a seek. Durations are
 * kotlin.time.Duration values as Java sees them. Not in the first commit under this name; the track
 * editor's player (app.timeline.PlayerController) is it.
 */
public interface PlaybackController {
    boolean isPlaying();

    void play();

    void pause();

    long getPosition();

    void seekTo(long position);
}
