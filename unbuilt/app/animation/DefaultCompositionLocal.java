/*
 * Shared R0.f singleton whose getKey returns AnimationDefaults.DEFAULT_KEY and whose getValue
 * always returns Boolean.TRUE, because the static initializer sets value to true.
 */
package app.animation;

public final class DefaultCompositionLocal implements R0.f {
    public static final boolean value;
    public static final DefaultCompositionLocal INSTANCE = new DefaultCompositionLocal();
    public static final R0.h_2 KEY = AnimationDefaults.DEFAULT_KEY;

    @Override
    public final R0.h_2 getKey() {
        return KEY;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(value);
    }

    static {
        value = true;
    }
}
