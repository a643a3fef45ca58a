/*
 * Zero-argument function that always returns Boolean.FALSE; the shared INSTANCE is built with
 * arity 0.
 */
package app.animation;

public final class FalseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseProvider(int arity) {
        super(arity);
    }
}
