/*
 * Holds one shared static, parentLocal, built by a.a_2.C from NoParentProvider.INSTANCE.
 */
package app.bringintoview;

public abstract class BringIntoViewLocals {
    public static final R0.h_2 parentLocal = a.a_2.C(NoParentProvider.INSTANCE);
}
