package codec;

import android.media.MediaFormat;

import checks.EnumChecks;

import support.FontSpec;

/**
 * Base class for tracks backed by a native handle. It holds the per-track properties shared by
 * audio and video.
 */
public abstract class Track {
    public int currentIndex;
    public final long handle;
    public final FontSpec codecParts;
    public final FontSpec codecInfo;
    public final FontSpec duration;
    public final FontSpec frameTimes;
    public final FontSpec sampleIndexByTime;
    public final FontSpec syncSamples;
    public final FontSpec syncIndexes;

    public Track(long handle) {
        EnumChecks.checkNotNull(1, "trackType");
        this.handle = handle;
        // Kinds map to TrackPropertyLoader cases as follows: 1 is the codec prefix, 0 codec info,
        // 6 duration, 2 frame times, 5 the time-to-sample map, 4 sync samples, and 3 their
        // inverse.
        TrackPropertyLoader trackPropertyLoader = new TrackPropertyLoader(this, 1);
        this.codecParts = new FontSpec(trackPropertyLoader);
        TrackPropertyLoader trackPropertyLoader2 = new TrackPropertyLoader(this, 0);
        // codecInfo reads codecParts, which calls getCodecString. Subclasses assign codecString
        // only after this constructor returns, so none of these values may be read from inside it.
        this.codecInfo = new FontSpec(trackPropertyLoader2);
        TrackPropertyLoader trackPropertyLoader3 = new TrackPropertyLoader(this, 6);
        this.duration = new FontSpec(trackPropertyLoader3);
        TrackPropertyLoader trackPropertyLoader4 = new TrackPropertyLoader(this, 2);
        this.frameTimes = new FontSpec(trackPropertyLoader4);
        TrackPropertyLoader trackPropertyLoader5 = new TrackPropertyLoader(this, 5);
        this.sampleIndexByTime = new FontSpec(trackPropertyLoader5);
        TrackPropertyLoader trackPropertyLoader6 = new TrackPropertyLoader(this, 4);
        this.syncSamples = new FontSpec(trackPropertyLoader6);
        TrackPropertyLoader trackPropertyLoader7 = new TrackPropertyLoader(this, 3);
        this.syncIndexes = new FontSpec(trackPropertyLoader7);
    }

    public final CodecFlag getCodecInfo() {
        return (CodecFlag) this.codecInfo.getValue();
    }

    public final int[] getSyncSamples() {
        return (int[]) this.syncSamples.getValue();
    }

    @Override
    public final String toString() {
        // Builds the track's MediaFormat, which calls into native code.
        return String.valueOf(createFormat());
    }

    public abstract String getCodecString();

    public abstract MediaFormat createFormat();
}
