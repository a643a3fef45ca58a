/*
 * Immutable pairing of a name with an enabled flag.
 */
package codec;

public class CodecFlag {
  public final String name;

  public final boolean enabled;

  public CodecFlag(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }
}
