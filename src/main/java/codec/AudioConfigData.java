/*
 * Mutable holder that an audio registration callback fills in with a MIME type, a format-setup
 * function and a seek-correction flag. Equality, hashing and the printed form all cover those
 * three fields.
 */
package codec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Audio config data. */
public final class AudioConfigData {
  public String mimeType;
  public Function2 setMediaFormatInfos;
  public boolean needSeekCorrection;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudioConfigData)) {
      return false;
    }
    AudioConfigData that = (AudioConfigData) other;
    if (!Intrinsics.areEqual(mimeType, that.mimeType)) {
      return false;
    }
    if (!Intrinsics.areEqual(setMediaFormatInfos, that.setMediaFormatInfos)) {
      return false;
    }
    return this.needSeekCorrection == that.needSeekCorrection;
  }

  @Override
  public final int hashCode() {
    // The fields combine as (mimeHash*31 + functionHash)*31 + flag, with null counting as 0. With
    // both references null and the flag true, the result is 1.
    String str = mimeType;
    int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
    return ((this.setMediaFormatInfos == null ? 0 : this.setMediaFormatInfos.hashCode()) + iHashCode) * 31
        + (this.needSeekCorrection ? 1 : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AudioConfigData(mimeType=");
    sb.append((Object) mimeType);
    sb.append(", setMediaFormatInfos=");
    sb.append(this.setMediaFormatInfos);
    sb.append(", needSeekCorrection=");
    return sb.append(this.needSeekCorrection).append(')').toString();
  }
}
