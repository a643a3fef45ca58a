/*
 * Map from codec names to codec settings, filled by registerAudio and registerVideo. Each runs a
 * caller-supplied callback on a fresh config holder seeded with a no-op format setup, requires a
 * MIME type, and stores one shared entry under every given name. The overridden lookups return
 * false for keys that are not strings and values that are not CodecFlag, before reaching the map.
 */
package codec;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** A codec registry. */
public final class CodecRegistry2 extends HashMap {
  public static void registerAudio(
      CodecRegistry2 codecRegistry2, String[] names, Function1 configure) {
    Intrinsics.checkNotNullParameter(codecRegistry2, "<this>");
    CodecFormatConfigurer defaultConfiguration = CodecFormatConfigurer.NOOP_AUDIO_CONFIG;
    AudioConfigData audioConfigData = new AudioConfigData();
    audioConfigData.mimeType = null;
    audioConfigData.setMediaFormatInfos = defaultConfiguration;
    audioConfigData.needSeekCorrection = false;
    configure.invoke(audioConfigData);
    String str = audioConfigData.mimeType;
    // A callback that leaves mimeType null fails the whole registration before any name is stored.
    // The message lists the names, e.g. "[aac, mp4a] must have a mimeType set."
    if (str == null) {
      throw new IllegalArgumentException(Arrays.toString(names) + " must have a mimeType set.");
    }
    AudioCodecInfo codecConfigEntry =
        new AudioCodecInfo(str, audioConfigData.setMediaFormatInfos);
    // A name that is already present is overwritten, so the last registration wins.
    for (String name : names) {
      codecRegistry2.put(name, codecConfigEntry);
    }
  }

  public static void registerVideo(
      CodecRegistry2 codecRegistry2, String[] names, Function1 configure) {
    Intrinsics.checkNotNullParameter(codecRegistry2, "<this>");
    CodecFormatConfigurer defaultConfiguration = CodecFormatConfigurer.NOOP_VIDEO_CONFIG;
    VideoConfigData videoConfigData = new VideoConfigData();
    videoConfigData.mimeType = null;
    videoConfigData.setMediaFormatInfos = defaultConfiguration;
    configure.invoke(videoConfigData);
    String str = videoConfigData.mimeType;
    if (str == null) {
      throw new IllegalArgumentException(Arrays.toString(names) + " must have a mimeType set.");
    }
    FormatInfosSetting codecConfigEntry =
        new FormatInfosSetting(str, videoConfigData.setMediaFormatInfos);
    for (String name : names) {
      codecRegistry2.put(name, codecConfigEntry);
    }
  }

  public final boolean containsKey(Object key) {
    if (!(key instanceof String)) {
      return false;
    }
    return super.containsKey((String) key);
  }

  public final boolean containsValue(Object value) {
    if (!(value instanceof CodecFlag)) {
      return false;
    }
    return super.containsValue((CodecFlag) value);
  }

  /**
   * Both key and value must have the expected types; otherwise the call returns false and leaves
   * the map unchanged.
   */
  public final boolean remove(Object key, Object value) {
    if (!(key instanceof String)) {
      return false;
    }
    if (!(value instanceof CodecFlag)) {
      return false;
    }
    return super.remove((String) key, (CodecFlag) value);
  }
}
