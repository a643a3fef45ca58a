/*
 * Shared base for audio and video tracks read from a native container handle. Its lazy fields form
 * chains: codecInfo looks up the registry with codecParts, which cuts the subclass's codec string;
 * syncSamples ranks frameTimes, syncIndexes inverts syncSamples, and sampleIndexByTime maps each
 * frame time to its rank. Subclasses supply the codec string and the MediaFormat.
 */
package codec;

import android.media.MediaFormat;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Track {
    /**
     * VideoTrack.getCurrentSyncSample reads this frame position, which starts at 0.
     */
    public int currentIndex;
    public final long handle;
    public final Lazy codecParts;
    public final Lazy codecInfo;
    public final Lazy duration;
    public final Lazy frameTimes;
    public final Lazy sampleIndexByTime;
    public final Lazy syncSamples;
    public final Lazy syncIndexes;

    public Track(long handle) {
        // R8 left a null check of the unboxed trackType enum here; it checked the constant 1 and cannot fail.
        this.handle = handle;
        // These loaders must not run during construction, because codecParts calls the abstract
        // getCodecString and the subclass field behind it is not yet assigned.
        TrackPropertyLoader trackPropertyLoader = new TrackPropertyLoader(this, 1);
        this.codecParts = LazyKt.lazy(trackPropertyLoader);
        TrackPropertyLoader trackPropertyLoader2 = new TrackPropertyLoader(this, 0);
        this.codecInfo = LazyKt.lazy(trackPropertyLoader2);
        TrackPropertyLoader trackPropertyLoader3 = new TrackPropertyLoader(this, 6);
        this.duration = LazyKt.lazy(trackPropertyLoader3);
        TrackPropertyLoader trackPropertyLoader4 = new TrackPropertyLoader(this, 2);
        this.frameTimes = LazyKt.lazy(trackPropertyLoader4);
        TrackPropertyLoader trackPropertyLoader5 = new TrackPropertyLoader(this, 5);
        this.sampleIndexByTime = LazyKt.lazy(trackPropertyLoader5);
        TrackPropertyLoader trackPropertyLoader6 = new TrackPropertyLoader(this, 4);
        this.syncSamples = LazyKt.lazy(trackPropertyLoader6);
        TrackPropertyLoader trackPropertyLoader7 = new TrackPropertyLoader(this, 3);
        this.syncIndexes = LazyKt.lazy(trackPropertyLoader7);
    }

    public final CodecFlag getCodecInfo() {
        return (CodecFlag) this.codecInfo.getValue();
    }

    public final int[] getSyncSamples() {
        return (int[]) this.syncSamples.getValue();
    }

    @Override
    public final String toString() {
        // Printing a track builds or reuses its MediaFormat, which makes native reads and throws
        // IllegalStateException when the codec entry is not the expected audio or video type.
        return String.valueOf(createFormat());
    }

    public abstract String getCodecString();

    public abstract MediaFormat createFormat();
}
