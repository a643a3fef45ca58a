package codec;

import android.media.MediaCodecInfo;

import java.util.List;

/**
 * Companion of the codec classes: VideoEncoderState holds an instance as Companion, and
 * VideoDecoder searches decoders through findSupportedCodec.
 */
public final class CodecHelper {

    /**
     * The search "by specs" that VideoDecoder.configure falls back to when MediaCodecList finds no
     * decoder for the format: the first decoder of mimeType whose name is not in blocked and whose
     * video capabilities take width x height at frameRate. Null when there is none.
     */
    public static String findSupportedCodec(String mimeType, int width, int height, double frameRate, List blocked) {
        for (MediaCodecInfo info : (MediaCodecInfo[]) CodecLists.codecInfoArray.getValue()) {
            if (info.isEncoder() || blocked.contains(info.getName())) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                MediaCodecInfo.VideoCapabilities capabilities = info.getCapabilitiesForType(type).getVideoCapabilities();
                if (capabilities != null && capabilities.areSizeAndRateSupported(width, height, frameRate)) {
                    return info.getName();
                }
            }
        }
        return null;
    }
}
