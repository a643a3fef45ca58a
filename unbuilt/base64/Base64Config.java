/*
 * Holds two encoding flags that cannot both be set and computes the encoded output length from an
 * input size, adding line-break bytes when strict is on.
 */
package base64;

public class Base64Config {
    public final boolean padded;
    public final boolean strict;
    public static final Base64Mime DEFAULT = new Base64Mime(false, false);

    static {
        new Base64Config(true, false);
        new Base64Config(false, true);
    }

    public static final byte[] CRLF = {13, 10};

    public Base64Config(boolean padded, boolean strict) {
        this.padded = padded;
        this.strict = strict;
        if (padded && strict) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final int encodedLength(int inputSize) {
        int length = ((inputSize + 2) / 3) * 4;
        if (this.strict) {
            // One CRLF goes between each pair of 76-character lines: 100 input bytes give 136
            // characters, plus 135 / 76 = 1 break, so 138.
            length += ((length - 1) / 76) * CRLF.length;
        }
        if (length >= 0) {
            return length;
        }
        throw new IllegalArgumentException("Input is too big");
    }
}
