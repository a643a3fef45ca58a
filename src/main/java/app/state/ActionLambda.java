package app.state;

import app.editor.flow.DockButton;
import app.editor.flow.DockScope;
import app.library.ui.SectionsDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Piece: the dock button's click (kind 4); an asset row's "more" card's click (kind 14); the whole merged class is still in unbuilt/.
/**
 * Zero-argument action whose body is chosen by kind. Receiver and payload are cast to whatever
 * that kind expects, so a mismatched pair fails with ClassCastException only when invoked.
 */
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ActionLambda(Object receiver, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((DockButton) this.receiver).initializer.invoke((DockScope) this.payload);
                return Unit.INSTANCE;
            case 14:
                // The whole casts the payload to LibraryCategory; its one caller, MenuLambda tag 1 (an
                // asset row's "more" card), hands over the section's contents, which the callback
                // drills into.
                SectionsDefaults category = (SectionsDefaults) this.payload;
                ((Function1) this.receiver).invoke(category);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind + " is not in the build");
        }
    }
}
