/*
 * Declares no members of its own and adds nothing to Encoder.
 */
package app.encoding;

public interface ObjectEncoderRegistry extends Encoder {
}
