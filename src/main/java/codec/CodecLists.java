/*
 * Process-wide lazy holders for the device's MediaCodecList, its codec infos and their count. Each
 * is built by a CodecInfoSource on its first getValue and then cached.
 */
package codec;

public abstract class CodecLists {

  public static final kotlin.Lazy mediaCodecList;
  public static final kotlin.Lazy codecInfoArray;
  public static final kotlin.Lazy codecCount;

  static {
    CodecInfoSource newList = CodecInfoSource.NEW_LIST;
    mediaCodecList = kotlin.LazyKt.lazy(newList);
    CodecInfoSource codecInfos = CodecInfoSource.CODEC_INFOS;
    codecInfoArray = kotlin.LazyKt.lazy(codecInfos);
    CodecInfoSource count = CodecInfoSource.COUNT;
    codecCount = kotlin.LazyKt.lazy(count);
  }
}
