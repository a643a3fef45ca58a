/*
 * Zero-argument callback that posts one event to the owning EffectChannel and returns Unit. Kind 0
 * posts OnPopStack, and every other kind posts OnEnterSearchMode with false. Both events carry the
 * category of the LibraryUiState captured when the lambda was made.
 */
package app.asset.loader;

import app.ui.events.OnEnterSearchMode;
import app.ui.events.OnPopStack;
import kotlin.Unit;
import state.LibraryUiState;

public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final EffectChannel owner;
    public final LibraryUiState state;

    public ActionLambda(EffectChannel owner, LibraryUiState state, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                owner.send(new OnPopStack(this.state.category));
                return Unit.INSTANCE;
            default:
                owner.send(new OnEnterSearchMode(false, this.state.category));
                return Unit.INSTANCE;
        }
    }
}
