/*
 * Video track whose size, frame count, codec string and frame rate come from native reads and
 * whose MediaFormat is built by VideoFormatInit. It adds two seek helpers to the lazy properties:
 * findSyncSampleBefore walks back through native key-frame lookups until the key frame it finds
 * has a rank no later than the target, and getCurrentSyncSample reads the rank at currentIndex
 * with clamping.
 */
package codec;

import android.media.MediaFormat;

import ly.img.engine.internal.android.codec.AVContainerAPI;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Video track over a native container handle. Each property is read through AVContainerAPI by the
 * loader given to its Lazy.
 */
public final class VideoTrack extends Track {
    public final Lazy codecString;
    public final Lazy frameCount;
    public final Lazy frameRate;
    public final Lazy height;
    public final Lazy internalHeight;
    public final Lazy internalWidth;
    public final Lazy mediaFormat;
    public int seekIndex;
    public final Lazy videoCodecInfo;
    public final Lazy width;

    public VideoTrack(long handle) {
        super(handle);
        VideoFormatInit videoFormatInit = new VideoFormatInit(this, 1);
        this.videoCodecInfo = LazyKt.lazy(videoFormatInit);
        TrackNativeGetter trackNativeGetter = new TrackNativeGetter(handle, 11);
        this.width = LazyKt.lazy(trackNativeGetter);
        TrackNativeGetter trackNativeGetter2 = new TrackNativeGetter(handle, 7);
        this.height = LazyKt.lazy(trackNativeGetter2);
        TrackNativeGetter trackNativeGetter3 = new TrackNativeGetter(handle, 9);
        this.internalWidth = LazyKt.lazy(trackNativeGetter3);
        TrackNativeGetter trackNativeGetter4 = new TrackNativeGetter(handle, 8);
        this.internalHeight = LazyKt.lazy(trackNativeGetter4);
        TrackNativeGetter trackNativeGetter5 = new TrackNativeGetter(handle, 10);
        this.frameCount = LazyKt.lazy(trackNativeGetter5);
        TrackNativeGetter trackNativeGetter6 = new TrackNativeGetter(handle, 5);
        this.codecString = LazyKt.lazy(trackNativeGetter6);
        VideoFormatInit videoFormatInit2 = new VideoFormatInit(this, 0);
        this.mediaFormat = LazyKt.lazy(videoFormatInit2);
        TrackNativeGetter trackNativeGetter7 = new TrackNativeGetter(handle, 6);
        this.frameRate = LazyKt.lazy(trackNativeGetter7);
        this.seekIndex = -1;
    }

    @Override
    public final String getCodecString() {
        return (String) this.codecString.getValue();
    }

    @Override
    public final MediaFormat createFormat() {
        return (MediaFormat) this.mediaFormat.getValue();
    }

    /**
     * A negative target counts as 0. Each pass steps one position back from the last result, looks
     * up syncIndexes there (using 0 when out of range), and asks AVContainerAPI for the nearest
     * key frame to that value; the loop ends once syncSamples at the returned index is at most the
     * target.
     */
    public final int findSyncSampleBefore(int i) {
        int max = Math.max(i, 0);
        // Starting one past the target makes the first decrement land exactly on it.
        int findNearestKeyFrame = max + 1;
        do {
            AVContainerAPI aVContainerAPI = AVContainerAPI.INSTANCE;
            int[] value = (int[]) this.syncIndexes.getValue();
            findNearestKeyFrame--;
            int max2 = Math.max(findNearestKeyFrame, 0);
            int need;
            if (max2 >= 0) {
                Intrinsics.checkNotNullParameter(value, "<this>");
                // An index past the end of the array falls back to 0, as a negative one does.
                if (max2 <= value.length - 1) {
                    need = value[max2];
                } else {
                    need = 0;
                }
            } else {
                need = 0;
            }
            // The native result becomes the next starting point, so a key frame that lands too
            // late makes the next pass begin just before it; with syncIndexes [0,2,3,1] and target
            // 2, the first pass looks up syncIndexes[2], which is 3.
            findNearestKeyFrame = aVContainerAPI.findNearestKeyFrame(this.handle, need);
        } while (getSyncSamples()[findNearestKeyFrame] > max);
        return findNearestKeyFrame;
    }

    public final double getFrameRate() {
        return ((Number) this.frameRate.getValue()).doubleValue();
    }

    public final int getHeight() {
        return ((Number) this.height.getValue()).intValue();
    }

    public final int getCurrentSyncSample() {
        int[] samples = getSyncSamples();
        // Clamps to the last frame, so with currentIndex 10 and 4 frames it reads index 3; a
        // negative index, or one past the array, returns 0.
        int min = Math.min(this.currentIndex, getFrameCount() - 1);
        if (min >= 0) {
            Intrinsics.checkNotNullParameter(samples, "<this>");
            if (min <= samples.length - 1) {
                return samples[min];
            }
        }
        return 0;
    }

    public final int getFrameCount() {
        return ((Number) this.frameCount.getValue()).intValue();
    }

    public final int getWidth() {
        return ((Number) this.width.getValue()).intValue();
    }
}
