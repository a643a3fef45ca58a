/*
 * Hands out encoder names for a MIME type one at a time. On first use it lists the device's
 * regular codecs, keeps the encoders whose supported types match the MIME type ignoring case, and
 * caches them with hardware codecs ahead of software ones. Each call then lets a filter choose
 * from what is left and removes the chosen name, so the next call offers different codecs. The
 * cache is built only once, from the first call's MIME type.
 */
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Selects encoder names for a given MIME type. */
public abstract class CodecSelector {
  private final boolean isEncoder;
  private List<? extends MediaCodecInfo> filteredCodecs;

  public CodecSelector() {
    isEncoder = true;
  }

  /** True for Google/Android software codecs and for names without an "OMX." or "c2." prefix. */
  public static final boolean _access$isSoftwareCodec(CodecSelector selector, String name) {
    // For example, "c2.android.aac.encoder" and "MyEncoder" count as software, while
    // "OMX.vendor.enc" counts as hardware.
    return StringsKt.startsWith(name, "OMX.google.", true) || StringsKt.startsWith(name, "c2.android.", true)
        || !StringsKt.startsWith(name, "OMX.", true) && !StringsKt.startsWith(name, "c2.", true);
  }

  public final String internalGetNextCodecName(String mimeType, Function1 filter) {
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    Intrinsics.checkNotNullParameter(filter, "filter");
    if (filteredCodecs == null) {
      MediaCodecInfo[] codecInfos =
          new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
      Intrinsics.checkNotNullExpressionValue(codecInfos, "MediaCodecList(REGULAR_CODECS).codecInfos");
      ArrayList list = new ArrayList();
      for (MediaCodecInfo it : codecInfos) {
        if (it.isEncoder() == isEncoder) {
          String[] supportedTypes = it.getSupportedTypes();
          Intrinsics.checkNotNullExpressionValue(supportedTypes, "it.supportedTypes");
          for (String it2 : supportedTypes) {
            if (StringsKt.equals(it2, mimeType, true)) {
              list.add(it);
              break;
            }
          }
        }
      }
      // Kotlin's sortedWith is stable, so codecs keep the platform's order within each group.
      filteredCodecs =
          CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(list, (Comparator<MediaCodecInfo>) (a, b) ->
              // Hardware codecs (false) sort before software codecs (true).
              Boolean.compare(_access$isSoftwareCodec(this, a.getName()), _access$isSoftwareCodec(this, b.getName()))));
    }
    List<? extends MediaCodecInfo> list1 = filteredCodecs;
    if (list1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filteredCodecs");
      throw null;
    }
    // A null result removes nothing and is returned as is; otherwise every cached entry with that
    // name is dropped.
    String str = (String) filter.invoke(list1);
    if (str != null) {
      List<? extends MediaCodecInfo> list2 = filteredCodecs;
      if (list2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("filteredCodecs");
        throw null;
      }
      list2.removeIf(info -> Intrinsics.areEqual(info.getName(), str));
    }
    return str;
  }
}
