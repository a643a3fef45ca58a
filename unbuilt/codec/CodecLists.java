package codec;

public abstract class CodecLists {

  public static final V5.h_2 mediaCodecList;
  public static final V5.h_2 codecInfoArray;
  public static final V5.h_2 codecCount;

  static {
    // Each field wraps the matching source; codecCount reads codecInfoArray, which reads
    // mediaCodecList.
    CodecInfoSource newList = CodecInfoSource.NEW_LIST;
    mediaCodecList = new V5.h_2(newList);
    CodecInfoSource codecInfos = CodecInfoSource.CODEC_INFOS;
    codecInfoArray = new V5.h_2(codecInfos);
    CodecInfoSource count = CodecInfoSource.COUNT;
    codecCount = new V5.h_2(count);
  }
}
