/*
 * Concrete subclass that only forwards both flags to Base64Config.
 */
package base64;

public final class Base64Mime extends Base64Config {
    public Base64Mime(boolean padded, boolean strict) {
        super(padded, strict);
    }
}
