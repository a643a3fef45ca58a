/*
 * Wires an audio track's properties to on-demand loaders: native reads go through
 * TrackNativeGetter by kind, and codec and format values go through AudioFormatInit. Each Lazy
 * runs its loader once, on the first getValue, so the constructor makes no native calls and the
 * order of the assignments does not matter. Reading mediaFormat pulls codec info, sample rate,
 * channel count and duration in turn.
 */
package codec;

import android.media.MediaFormat;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Audio track over a native container handle. Each property is read by the loader given to its
 * Lazy.
 */
public final class AudioTrack extends Track {
    public final Lazy audioCodecInfo;
    public final Lazy channelCount;
    public final Lazy chunkCount;
    public final Lazy codecString;
    public final Lazy framesPerChunk;
    public final Lazy mediaFormat;
    public final Lazy sampleRate;

    public AudioTrack(long handle) {
        super(handle);
        AudioFormatInit audioFormatInit = new AudioFormatInit(this, 0);
        this.audioCodecInfo = LazyKt.lazy(audioFormatInit);
        TrackNativeGetter trackNativeGetter = new TrackNativeGetter(handle, 0);
        this.codecString = LazyKt.lazy(trackNativeGetter);
        AudioFormatInit audioFormatInit2 = new AudioFormatInit(this, 1);
        this.mediaFormat = LazyKt.lazy(audioFormatInit2);
        TrackNativeGetter trackNativeGetter2 = new TrackNativeGetter(handle, 3);
        this.sampleRate = LazyKt.lazy(trackNativeGetter2);
        TrackNativeGetter trackNativeGetter3 = new TrackNativeGetter(handle, 2);
        this.channelCount = LazyKt.lazy(trackNativeGetter3);
        TrackNativeGetter trackNativeGetter4 = new TrackNativeGetter(handle, 4);
        this.chunkCount = LazyKt.lazy(trackNativeGetter4);
        TrackNativeGetter trackNativeGetter5 = new TrackNativeGetter(handle, 1);
        this.framesPerChunk = LazyKt.lazy(trackNativeGetter5);
    }

    @Override
    public final String getCodecString() {
        return (String) this.codecString.getValue();
    }

    /**
     * Every call returns the same cached MediaFormat object, so a change one caller makes to it is
     * seen by later callers and by toString.
     */
    @Override
    public final MediaFormat createFormat() {
        return (MediaFormat) this.mediaFormat.getValue();
    }
}
