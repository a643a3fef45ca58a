/*
 * Wraps a one-argument callback and the argument to give it as a no-argument function, so invoke
 * hands the stored argument to the callback and returns Unit.
 */
package app.media.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvokeLambda extends Lambda implements Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object argument;

    public CallbackInvokeLambda(kotlin.jvm.functions.Function1 callback, Object argument, int variant) {
        super(0);
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every variant value runs the same call, so variant never changes what invoke does or
        // returns.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
