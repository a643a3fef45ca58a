package app.state2;

import k6.l_2;

public final class MissingInitialValue extends l_2 implements j6.a_2 {
    /**
     * Shared instance with arity 0.
     */
    public static final MissingInitialValue INSTANCE = new MissingInitialValue(0);

    public MissingInitialValue(int arity) {
        super(arity);
    }

    @Override
    public final Object U() {
        // Always throws, so any call marks a missing initial value.
        throw new IllegalStateException("No initial value!".toString());
    }
}
