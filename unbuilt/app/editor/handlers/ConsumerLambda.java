package app.editor.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsumerLambda extends Lambda implements Function1 {
    public static final ConsumerLambda INSTANCE = new ConsumerLambda(1);

    public ConsumerLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        C0.c argument = (C0.c) it;
        // The cast throws ClassCastException for any argument that is not C0.c. The result is
        // always Unit.
        long packedValue = argument.a;
        return Unit.INSTANCE;
    }
}
