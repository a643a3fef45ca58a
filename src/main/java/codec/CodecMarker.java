/*
 * Empty final class with no fields or methods.
 */
package codec;

public final class CodecMarker {}
