/*
 * Mutable holder that a video registration callback fills with a MIME type and a format-setup
 * function. Equality, hashing and the printed form cover both fields.
 */
package codec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Video config data. */
public final class VideoConfigData {
  public String mimeType;
  public Function2 setMediaFormatInfos;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VideoConfigData)) {
      return false;
    }
    VideoConfigData that = (VideoConfigData) other;
    if (!Intrinsics.areEqual(mimeType, that.mimeType)) {
      return false;
    }
    return Intrinsics.areEqual(setMediaFormatInfos, that.setMediaFormatInfos);
  }

  @Override
  public final int hashCode() {
    String str = mimeType;
    // The hash is mimeHash*31 plus the function's hash, with null counting as 0. For example,
    // mimeType "a" (hash 97) with no function gives 3007.
    return (this.setMediaFormatInfos == null ? 0 : this.setMediaFormatInfos.hashCode()) + (str == null ? 0 : str.hashCode()) * 31;
  }

  @Override
  public final String toString() {
    return "VideoConfigData(mimeType=" + mimeType + ", setMediaFormatInfos=" + setMediaFormatInfos + ")";
  }
}
