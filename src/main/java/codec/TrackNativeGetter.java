/*
 * Reads one track property from AVContainerAPI, chosen by kind, for use as a Lazy initializer.
 * Kinds 0–4 read audio values (codec string, frames per chunk, channel count, sample rate and
 * chunk count), and kinds 5–10 plus the default branch read video values. The handle is captured
 * at construction, and each invoke makes a fresh native call.
 */
package codec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.internal.android.codec.AVContainerAPI;

public final class TrackNativeGetter extends Lambda implements Function0 {
    public final int kind;
    public final long handle;

    public TrackNativeGetter(long handle, int kind) {
        super(0);
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AVContainerAPI.INSTANCE.getAudioCodecString(this.handle);
            case 1:
                return AVContainerAPI.INSTANCE.getAudioFramesPerChunk(this.handle);
            case 2:
                return AVContainerAPI.INSTANCE.getNumberOfAudioChannels(this.handle);
            case 3:
                return AVContainerAPI.INSTANCE.getAudioSampleRate(this.handle);
            case 4:
                return AVContainerAPI.INSTANCE.getTotalNumberOfAudioChunks(this.handle);
            case 5:
                return AVContainerAPI.INSTANCE.getVideoCodecString(this.handle);
            case 6:
                AVContainerAPI aVContainerAPI = AVContainerAPI.INSTANCE;
                long j = this.handle;
                // Frame rate is the total frame count divided by the total duration, so 300 frames
                // over a duration of 10 gives 30.
                return aVContainerAPI.getTotalNumberOfVideoFrames(j) / aVContainerAPI.getTotalDuration(j);
            case 7:
                return AVContainerAPI.INSTANCE.getVideoHeight(this.handle);
            case 8:
                return AVContainerAPI.INSTANCE.getVideoInternalHeight(this.handle);
            case 9:
                return AVContainerAPI.INSTANCE.getVideoInternalWidth(this.handle);
            case 10:
                return AVContainerAPI.INSTANCE.getTotalNumberOfVideoFrames(this.handle);
            // Any kind other than 0–10 returns the video width, not only 11.
            default:
                return AVContainerAPI.INSTANCE.getVideoWidth(this.handle);
        }
    }
}
