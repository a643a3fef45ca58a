/*
 * Builds the codec registry and holds small shared functions, one constant per kind. Kind 4
 * registers container codec tags with a CodecRegistry2, and each registration carries one of the
 * kind 0–3 functions, which fills a config object with a MIME type and the matching
 * CodecFormatConfigurer. Kind 5 shuts down a MediaCodec, kind 6 returns its string argument, and
 * kind 7 answers false.
 */
package codec;

import android.media.MediaCodec;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodecRegistration extends Lambda implements Function1 {
    /**
     * Each constant is a one-argument Lambda, and the kind given here decides which branch invoke
     * runs.
     */
    public static final CodecRegistration AVC_CODEC = new CodecRegistration(1, 0);
    public static final CodecRegistration HEVC_CODEC = new CodecRegistration(1, 1);
    public static final CodecRegistration AAC_CODEC = new CodecRegistration(1, 2);
    public static final CodecRegistration MP3_CODEC = new CodecRegistration(1, 3);
    /**
     * CodecRegistry's static initializer invokes this constant, so the registrations happen once
     * per class load.
     */
    public static final CodecRegistration CODEC_REGISTRATION = new CodecRegistration(1, 4);
    public static final CodecRegistration CODEC_RELEASE = new CodecRegistration(1, 5);
    public static final CodecRegistration PASS_THROUGH_STRING = new CodecRegistration(1, 6);
    public static final CodecRegistration FALSE_PREDICATE = new CodecRegistration(1, 7);
    public final int kind;

    public CodecRegistration(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VideoConfigData videoConfigData = (VideoConfigData) obj;
                Intrinsics.checkNotNullParameter(videoConfigData, "$this$videoCodec");
                // The config branches only set fields and return Unit through the break.
                videoConfigData.mimeType = "video/avc";
                videoConfigData.setMediaFormatInfos = CodecFormatConfigurer.AVC_CONFIG;
                break;
            case 1:
                VideoConfigData videoConfigData2 = (VideoConfigData) obj;
                Intrinsics.checkNotNullParameter(videoConfigData2, "$this$videoCodec");
                videoConfigData2.mimeType = "video/hevc";
                videoConfigData2.setMediaFormatInfos = CodecFormatConfigurer.HEVC_CONFIG;
                break;
            case 2:
                AudioConfigData audioConfigData = (AudioConfigData) obj;
                Intrinsics.checkNotNullParameter(audioConfigData, "$this$audioCodec");
                audioConfigData.mimeType = "audio/mp4a-latm";
                audioConfigData.setMediaFormatInfos = CodecFormatConfigurer.AAC_CONFIG;
                break;
            case 3:
                AudioConfigData audioConfigData2 = (AudioConfigData) obj;
                Intrinsics.checkNotNullParameter(audioConfigData2, "$this$audioCodec");
                audioConfigData2.mimeType = "audio/mpeg";
                audioConfigData2.setMediaFormatInfos = CodecFormatConfigurer.MP3_CONFIG;
                break;
            case 4:
                CodecRegistry2 codecRegistry2 = (CodecRegistry2) obj;
                Intrinsics.checkNotNullParameter(codecRegistry2, "$this$$receiver");
                // Tags are bare prefixes such as avc1, in the form TrackPropertyLoader produces by
                // cutting the codec string at its first dot; HEVC is registered under both hev1
                // and hvc1.
                CodecRegistry2.registerVideo(codecRegistry2, new String[]{"avc1"}, AVC_CODEC);
                CodecRegistry2.registerVideo(codecRegistry2, new String[]{"hev1", "hvc1"}, HEVC_CODEC);
                CodecRegistry2.registerAudio(codecRegistry2, new String[]{"mp4a"}, AAC_CODEC);
                CodecRegistry2.registerAudio(codecRegistry2, new String[]{"mp3"}, MP3_CODEC);
                break;
            case 5:
                MediaCodec mediaCodec = (MediaCodec) obj;
                Intrinsics.checkNotNullParameter(mediaCodec, "it");
                // stop and release sit in separate try blocks, so a failing stop still lets
                // release run, and both errors are logged instead of thrown.
                try {
                    mediaCodec.stop();
                } catch (Exception e) {
                    Log.e("CodecService-AudioDecoder", "Error stopping decoder", e);
                }
                try {
                    mediaCodec.release();
                } catch (Exception e2) {
                    Log.e("CodecService-AudioDecoder", "Error releasing decoder", e2);
                }
                return Unit.INSTANCE;
            case 6:
                // Returns the string unchanged after rejecting null.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
            // Kind 7, and any kind not listed above, returns Boolean.FALSE without reading the
            // argument.
            default:
                return Boolean.FALSE;
        }
        return Unit.INSTANCE;
    }
}
