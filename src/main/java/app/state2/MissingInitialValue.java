/*
 * A shared no-argument function built with arity 0 whose invoke never returns and instead throws
 * IllegalStateException reading "No initial value!".
 */
package app.state2;

import kotlin.jvm.internal.Lambda;

public final class MissingInitialValue extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final MissingInitialValue INSTANCE = new MissingInitialValue(0);

    public MissingInitialValue(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No initial value!".toString());
    }
}
