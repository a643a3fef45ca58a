package app.timeline;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.asset.Engine;
import app.common.ValueText;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.IsPlayingKt;
import app.engine.nativecalls.PlaybackTimeCallKt;
import app.engine.nativecalls.SetPlaybackTimeAction;
import app.engine.nativecalls.SetPlayingCallKt;
import app.playback.PlaybackClock;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import playback.PlaybackController;

/**
 * Plays and pauses the current page of the engine's scene, and mirrors the page's playback state
 * (playing, the playback time, looping) as the timeline shows it: FlowStep case 12 reads the
 * engine's values into the mirror on each of its block events. Not in the first commit.
 */
public final class PlayerController implements PlaybackController, PlaybackClock {
    public final Engine engine;
    public final MutableState isPlayingState;
    public final MutableState playbackTime;
    public final MutableState isLoopingState;

    public PlayerController(Engine engine) {
        this.engine = engine;
        this.isPlayingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.playbackTime = SnapshotStateKt.mutableStateOf(ValueText.durationBox(DurationKt.toDuration(0, DurationUnit.SECONDS)), SnapshotStateKt.structuralEqualityPolicy());
        this.isLoopingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The block that plays: the current page. */
    public int getBlockId() {
        return TimelineBlocks.currentPage(engine);
    }

    @Override
    public boolean isPlaying() {
        BlockPropertyApi api = engine.getBlock();
        int page = getBlockId();
        return (Boolean) TimelineBlocks.blocking((scope, cont) -> IsPlayingKt.IsPlaying(scope, api, api, page, cont));
    }

    @Override
    public void play() {
        setPlaying(true);
    }

    @Override
    public void pause() {
        setPlaying(false);
    }

    /** The playhead: the current page's playback time. */
    @Override
    public long getPosition() {
        BlockPropertyApi api = engine.getBlock();
        int page = getBlockId();
        double seconds = (Double) TimelineBlocks.blocking((scope, cont) -> PlaybackTimeCallKt.PlaybackTimeCall(api, api, page, cont));
        return DurationKt.toDuration(seconds, DurationUnit.SECONDS);
    }

    /** The playback time as the engine last reported it (the mirror). */
    @Override
    public long currentTime() {
        return ValueText.durationRaw(playbackTime.getValue());
    }

    /** Moves the playhead of the current page. */
    @Override
    public void seekTo(long position) {
        BlockPropertyApi api = engine.getBlock();
        int page = getBlockId();
        double seconds = ValueText.durationToDouble(position, DurationUnit.SECONDS);
        TimelineBlocks.blocking((scope, cont) -> new SetPlaybackTimeAction(api, api, page, seconds).invoke(cont));
        Engine.scheduleRender(engine);
    }

    private void setPlaying(boolean playing) {
        BlockPropertyApi api = engine.getBlock();
        int page = getBlockId();
        TimelineBlocks.blocking((scope, cont) -> SetPlayingCallKt.setPlayingCall(api, api, page, playing, cont));
    }
}
