/*
 * Supplies a VideoTrack's two lazily computed format values, selected by kind: kind 0 builds the
 * decoder MediaFormat, and any other kind narrows the track's codec entry to FormatInfosSetting.
 * The format builder reads codec info, size, duration, frame rate and frame count, then hands the
 * format to the codec's mediaFormatInfos function to add codec-specific data.
 */
package codec;

import android.media.MediaFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

public final class VideoFormatInit extends Lambda implements Function0 {
    public final int kind;
    public final VideoTrack track;

    public VideoFormatInit(VideoTrack videoTrack, int kind) {
        super(0);
        this.kind = kind;
        this.track = videoTrack;
    }

    @Override
    public final Object invoke() {
        CodecFlag codecFlag;
        switch (this.kind) {
            case 0:
                VideoTrack videoTrack = this.track;
                MediaFormat mediaFormat = new MediaFormat();
                mediaFormat.setString("mime", videoTrack.getCodecInfo().name);
                mediaFormat.setInteger("width", videoTrack.getWidth());
                mediaFormat.setInteger("display-width", videoTrack.getWidth());
                mediaFormat.setInteger("height", videoTrack.getHeight());
                mediaFormat.setInteger("display-height", videoTrack.getHeight());
                // Duration is multiplied by one million and rounded, so 4.0 becomes 4000000.
                mediaFormat.setLong("durationUs", MathKt.roundToLong(((Number) videoTrack.duration.getValue()).doubleValue() * 1000000.0d));
                // A frame rate within 1e-5 of a whole number is stored as an integer and any other
                // as a float, so 30.0 is stored as 30 and 29.97 as 29.97f.
                if (Math.abs(MathKt.roundToInt(videoTrack.getFrameRate()) - videoTrack.getFrameRate()) < 1.0E-5d) {
                    mediaFormat.setInteger("frame-rate", MathKt.roundToInt(videoTrack.getFrameRate()));
                } else {
                    mediaFormat.setFloat("frame-rate", (float) videoTrack.getFrameRate());
                }
                // Codec-specific data is added after every generic key, through the codec entry
                // that the kind-1 loader returns.
                mediaFormat.setInteger("frame-count", videoTrack.getFrameCount());
                ((FormatInfosSetting) videoTrack.videoCodecInfo.getValue()).mediaFormatInfos.invoke(videoTrack, mediaFormat);
                return mediaFormat;
            default:
                CodecFlag codecInfo = this.track.getCodecInfo();
                if (codecInfo instanceof FormatInfosSetting) {
                    codecFlag = (FormatInfosSetting) codecInfo;
                } else {
                    codecFlag = null;
                }
                // An unregistered codec leaves a plain CodecFlag, so this throws, and a kind-0
                // format build fails with it.
                if (codecFlag == null) {
                    throw new IllegalStateException("VideoCodecInfo expected");
                }
                return codecFlag;
        }
    }
}
