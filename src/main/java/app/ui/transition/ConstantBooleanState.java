/*
 * Zero-argument function that returns the boolean fixed at construction on every call, boxed as an
 * Object.
 */
package app.ui.transition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantBooleanState extends Lambda implements Function0 {
    public final boolean value;

    public ConstantBooleanState(boolean z) {
        super(0);
        this.value = z;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
