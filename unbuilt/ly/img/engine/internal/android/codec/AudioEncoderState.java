package ly.img.engine.internal.android.codec;

import app.asset.loader.ParamFunction;

import androidx.annotation.Keep;

import k6.k_2;

import codec.CodecSelector;

@Keep
public final class AudioEncoderState extends CodecSelector {

    /**
     * Delegates to the shared selector. The MIME type and channel count are passed to the filter
     * that picks the next codec.
     */
    @Keep
    public final String getNextCodecName(String mimeType, int numberOfChannels) {
        k_2.f(mimeType, "mimeType");
        return internalGetNextCodecName(mimeType, new ParamFunction(mimeType, numberOfChannels, 4));
    }

}
