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
        androidx.compose.ui.geometry.Offset argument = (androidx.compose.ui.geometry.Offset) it;
        // The cast throws ClassCastException for any argument that is not an Offset. The result is
        // always Unit.
        return Unit.INSTANCE;
    }
}
