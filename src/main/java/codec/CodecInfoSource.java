/*
 * Lazy initializers for codec-list data, chosen by kind: 0 gives the length of
 * CodecLists.codecInfoArray, 1 gives the infos of CodecLists.mediaCodecList, and any other kind
 * gives a new MediaCodecList. Reading the count therefore builds the info array, which in turn
 * builds the list.
 */
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public static final CodecInfoSource COUNT = new CodecInfoSource(0, 0);
  public static final CodecInfoSource CODEC_INFOS = new CodecInfoSource(0, 1);
  public static final CodecInfoSource NEW_LIST = new CodecInfoSource(0, 2);
  // 0: number of codec infos, 1: the codec infos, 2: a new MediaCodecList
  public final int kind;

  public CodecInfoSource(int arity, int kind) {
    super(arity);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    int i = kind;

    if (i == 0) {
      return Integer.valueOf(((MediaCodecInfo[]) CodecLists.codecInfoArray.getValue()).length);
    }
    if (i == 1) {
      return ((MediaCodecList) CodecLists.mediaCodecList.getValue()).getCodecInfos();
    }
    // Argument 0 is MediaCodecList.REGULAR_CODECS, not ALL_CODECS.
    return new MediaCodecList(0);
  }
}
