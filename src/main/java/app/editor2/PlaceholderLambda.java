/*
 * A function object of the given arity whose invoke requires a non-null event and then always
 * throws.
 */
package app.editor2;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlaceholderLambda extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object event) {
        java.util.Objects.requireNonNull(event);
        throw null;
    }

    public PlaceholderLambda(int arity) {
        super(arity);
    }
}
