/*
 * A CodecFlag built from a key and true, holding a two-argument function in mediaFormatInfos.
 */
package codec;

public final class FormatInfosSetting extends CodecFlag {

    public final kotlin.jvm.functions.Function2 mediaFormatInfos;

    public FormatInfosSetting(String key, kotlin.jvm.functions.Function2 mediaFormatInfos) {
        super(key, true);
        this.mediaFormatInfos = mediaFormatInfos;
    }
}
