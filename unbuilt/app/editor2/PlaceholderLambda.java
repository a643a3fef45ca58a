package app.editor2;

import composeutil.ComposeCompat;

import functions.ComposableFunction1;

import jvm.Lambda;

/**
 * Never returns: if the argument check passes, throw null raises a NullPointerException.
 */
public final class PlaceholderLambda extends Lambda implements ComposableFunction1 {
    @Override
    public final Object invoke(Object event) {
        ComposeCompat.ensureNonNull(event);
        throw null;
    }

    public PlaceholderLambda(int arity) {
        super(arity);
    }
}
