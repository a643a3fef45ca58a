/*
 * Single shared n4.a_2 instance with no fields, reached through INSTANCE.
 */
package app.animation;

public final class ZeroOffset extends n4.a_2 {
    public static final ZeroOffset INSTANCE = new ZeroOffset();
}
