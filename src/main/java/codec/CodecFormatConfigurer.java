/*
 * Adds codec-specific data to a decoder MediaFormat, with one shared two-argument function per
 * codec chosen by kind. CodecRegistration stores each one as setMediaFormatInfos, and
 * AudioFormatInit or VideoFormatInit call it with the track first and the format second, after the
 * generic keys are set. The byte arrays come from AVContainerAPI through the track's native
 * handle.
 */
package codec;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.internal.android.codec.AVContainerAPI;

public final class CodecFormatConfigurer extends Lambda implements Function2 {
    /**
     * The first constructor argument is the arity given to Lambda; the second selects the branch
     * that invoke runs.
     */
    public static final CodecFormatConfigurer AVC_CONFIG = new CodecFormatConfigurer(2, 0);
    public static final CodecFormatConfigurer HEVC_CONFIG = new CodecFormatConfigurer(2, 1);
    public static final CodecFormatConfigurer AAC_CONFIG = new CodecFormatConfigurer(2, 2);
    public static final CodecFormatConfigurer MP3_CONFIG = new CodecFormatConfigurer(2, 3);
    public static final CodecFormatConfigurer NOOP_AUDIO_CONFIG = new CodecFormatConfigurer(2, 4);
    public static final CodecFormatConfigurer NOOP_VIDEO_CONFIG = new CodecFormatConfigurer(2, 5);
    public final int kind;

    public CodecFormatConfigurer(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The casts throw ClassCastException when a video configurer receives an
                // AudioTrack or the other way round, so each constant must only be paired with its
                // own track type.
                VideoTrack videoTrack = (VideoTrack) obj;
                MediaFormat mediaFormat = (MediaFormat) obj2;
                Intrinsics.checkNotNullParameter(videoTrack, "$this$null");
                Intrinsics.checkNotNullParameter(mediaFormat, "format");
                AVContainerAPI aVContainerAPI = AVContainerAPI.INSTANCE;
                long j = videoTrack.handle;
                // AVC gets two buffers, csd-0 from the SPS data and csd-1 from the PPS data, which
                // are the keys MediaCodec reads as codec-specific data.
                mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(aVContainerAPI.getVideoCodecSPSData(j)));
                mediaFormat.setByteBuffer("csd-1", ByteBuffer.wrap(aVContainerAPI.getVideoCodecPPSData(j)));
                break;
            case 1:
                VideoTrack videoTrack2 = (VideoTrack) obj;
                MediaFormat mediaFormat2 = (MediaFormat) obj2;
                Intrinsics.checkNotNullParameter(videoTrack2, "$this$null");
                Intrinsics.checkNotNullParameter(mediaFormat2, "format");
                // HEVC puts the whole codec extra data in a single csd-0 buffer.
                mediaFormat2.setByteBuffer("csd-0", ByteBuffer.wrap(AVContainerAPI.INSTANCE.getVideoCodecExtraData(videoTrack2.handle)));
                break;
            case 2:
                AudioTrack audioTrack = (AudioTrack) obj;
                MediaFormat mediaFormat3 = (MediaFormat) obj2;
                Intrinsics.checkNotNullParameter(audioTrack, "$this$null");
                Intrinsics.checkNotNullParameter(mediaFormat3, "format");
                // AAC and MP3 run identical code; both put the audio extra data in csd-0.
                mediaFormat3.setByteBuffer("csd-0", ByteBuffer.wrap(AVContainerAPI.INSTANCE.getAudioCodecExtraData(audioTrack.handle)));
                break;
            case 3:
                AudioTrack audioTrack2 = (AudioTrack) obj;
                MediaFormat mediaFormat4 = (MediaFormat) obj2;
                Intrinsics.checkNotNullParameter(audioTrack2, "$this$null");
                Intrinsics.checkNotNullParameter(mediaFormat4, "format");
                mediaFormat4.setByteBuffer("csd-0", ByteBuffer.wrap(AVContainerAPI.INSTANCE.getAudioCodecExtraData(audioTrack2.handle)));
                break;
            case 4:
                AudioTrack audioTrack3 = (AudioTrack) obj;
                MediaFormat mediaFormat5 = (MediaFormat) obj2;
                Intrinsics.checkNotNullParameter(audioTrack3, "$this$null");
                // The no-op kinds only check that both arguments are non-null and leave the format
                // unchanged.
                Intrinsics.checkNotNullParameter(mediaFormat5, "$noName_0");
                break;
            default:
                VideoTrack videoTrack3 = (VideoTrack) obj;
                MediaFormat mediaFormat6 = (MediaFormat) obj2;
                Intrinsics.checkNotNullParameter(videoTrack3, "$this$null");
                Intrinsics.checkNotNullParameter(mediaFormat6, "$noName_0");
                break;
        }
        // Every branch returns Unit, so callers use this function only for its effect on the
        // format.
        return Unit.INSTANCE;
    }
}
