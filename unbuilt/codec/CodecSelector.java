package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import W5.CollectionsKt;
import j6.Function1;
import k6.Intrinsics;
import matching.NamePredicate;
import app.editor.actions.StringsKt;
import sorting.CodecComparator;

/** Selects encoder names for a given MIME type. */
public abstract class CodecSelector {
  private final boolean isEncoder;
  private List<? extends MediaCodecInfo> filteredCodecs;

  public CodecSelector() {
    isEncoder = true;
  }

  /** True for Google/Android software codecs and for names without an "OMX." or "c2." prefix. */
  public static final boolean _access$isSoftwareCodec(CodecSelector selector, String name) {
    return StringsKt.Z(name, "OMX.google.", true) || StringsKt.Z(name, "c2.android.", true)
        || !StringsKt.Z(name, "OMX.", true) && !StringsKt.Z(name, "c2.", true);
  }

  /**
   * Returns one codec name per call, taken from a list built on the first call and cached for this
   * instance. Each returned name is removed from the cache, so later calls yield other codecs. The
   * cache is never rebuilt, so once it is emptied the filter only ever sees an empty list.
   */
  public final String internalGetNextCodecName(String mimeType, Function1 filter) {
    Intrinsics.f(mimeType, "mimeType");
    Intrinsics.f(filter, "filter");
    if (filteredCodecs == null) {
      MediaCodecInfo[] codecInfos =
          new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
      Intrinsics.e(codecInfos, "MediaCodecList(REGULAR_CODECS).codecInfos");
      ArrayList list = new ArrayList();
      for (MediaCodecInfo it : codecInfos) {
        // isEncoder is always true, so only encoders are kept.
        if (it.isEncoder() == isEncoder) {
          String[] supportedTypes = it.getSupportedTypes();
          Intrinsics.e(supportedTypes, "it.supportedTypes");
          for (String it2 : supportedTypes) {
            if (StringsKt.T(it2, mimeType)) {
              list.add(it);
              // Stop at the first matching type so a codec listing several matching types is added
              // only once.
              break;
            }
          }
        }
      }
      // The cache must support removal because returned names are removed from it below.
      filteredCodecs =
          CollectionsKt.t0((Collection) CollectionsKt.o0(list, new CodecComparator(2, this)));
    }
    List<? extends MediaCodecInfo> list1 = filteredCodecs;
    if (list1 == null) {
      Intrinsics.l("filteredCodecs");
      throw null;
    }
    String str = (String) filter.d(list1);
    if (str != null) {
      List<? extends MediaCodecInfo> list2 = filteredCodecs;
      if (list2 == null) {
        Intrinsics.l("filteredCodecs");
        throw null;
      }
      // Drop the returned name so the next call cannot hand out the same codec again.
      list2.removeIf(new NamePredicate(1, str));
    }
    return str;
  }
}
