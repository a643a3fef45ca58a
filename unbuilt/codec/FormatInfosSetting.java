package codec;

public final class FormatInfosSetting extends CodecFlag {

    public final j6.e_2 mediaFormatInfos;

    /**
     * Every setting of this type passes true to CodecFlag.
     */
    public FormatInfosSetting(String key, j6.e_2 mediaFormatInfos) {
        super(key, true);
        this.mediaFormatInfos = mediaFormatInfos;
    }
}
