package app.animation;

/**
 * Shared zero-argument lambda that always returns Boolean.FALSE.
 */
public final class FalseProvider extends k6.l_2 implements j6.a_2 {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    @Override
    public final Object U() {
        return Boolean.FALSE;
    }

    public FalseProvider(int arity) {
        super(arity);
    }
}
