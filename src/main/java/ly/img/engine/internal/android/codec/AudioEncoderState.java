package ly.img.engine.internal.android.codec;

import android.media.MediaCodecInfo;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import codec.CodecSelector;

@Keep
public final class AudioEncoderState extends CodecSelector {

    /**
     * Delegates to the shared selector. The MIME type and channel count are passed to the filter
     * that picks the next codec.
     */
    @Keep
    public final String getNextCodecName(String mimeType, int numberOfChannels) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // The filter is case 4 of the first commit's app.asset.loader.ParamFunction, a lambda class
        // R8 merged with asset-library ones: the first codec, in list order, whose audio
        // capabilities take that many input channels; null when none does.
        return internalGetNextCodecName(mimeType, (Function1<List<MediaCodecInfo>, String>) mediaCodecList -> {
            for (MediaCodecInfo codec : mediaCodecList) {
                if (codec.getCapabilitiesForType(mimeType).getAudioCapabilities().getMaxInputChannelCount() >= numberOfChannels) {
                    return codec.getName();
                }
            }
            return null;
        });
    }

}
