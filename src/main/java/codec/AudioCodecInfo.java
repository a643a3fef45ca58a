/*
 * Registry entry for an audio codec: a CodecFlag built with true as its second argument, plus the
 * required non-null function that adds codec data to a MediaFormat.
 */
package codec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCodecInfo extends CodecFlag {
    public final Function2 mediaFormatSetup;

    public AudioCodecInfo(String str, Function2 setMediaFormatInfos) {
        super(str, true);
        Intrinsics.checkNotNullParameter(setMediaFormatInfos, "setMediaFormatInfos");
        this.mediaFormatSetup = setMediaFormatInfos;
    }
}
