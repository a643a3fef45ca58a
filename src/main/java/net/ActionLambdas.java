package net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A click action (a merged lambda class that exists nowhere in the first commit; written from its one
 * caller in the build, AppUiUtils.moreAssetsCard, which builds kind 11 around the card's onClick and
 * remembers it while onClick stays the same): kind 11 calls the wrapped action.
 */
public final class ActionLambdas extends Lambda implements Function0 {
    public final Object action;
    public final int kind;

    public ActionLambdas(Object action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ActionLambdas " + this.kind + " is not in the build");
        }
    }
}
