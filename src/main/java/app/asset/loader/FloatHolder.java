/*
 * Mutable box for one float that callers can update in place; it starts at 0.
 */
package app.asset.loader;

public final class FloatHolder {
    public float value;

    public FloatHolder() {
    }
}
