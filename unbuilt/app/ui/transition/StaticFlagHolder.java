/*
 * Singleton keyed entry whose key is KeyDefaults.DEFAULT and whose value is always true, returned
 * boxed from getValue.
 */
package app.ui.transition;

public final class StaticFlagHolder implements R0.f {
    public static final StaticFlagHolder INSTANCE = new StaticFlagHolder();
    public static final R0.h_2 key = KeyDefaults.DEFAULT;
    public static final boolean value = true;

    @Override
    public R0.h_2 getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(value);
    }
}
