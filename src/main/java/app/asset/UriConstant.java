/*
 * Root of all kind constants: stores one URI string and relies on identity for equality.
 */
package app.asset;

public abstract class UriConstant {
    public final String uri;

    public UriConstant(String uri) {
        this.uri = uri;
    }
}
