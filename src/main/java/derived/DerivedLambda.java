package derived;

import app.editor.state.BlockState;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Values derived from a lazily read source, chosen by kind. Not in the first commit; written from
 * its caller (EditorViewModel.openSheet builds kind 2: the design block of the selected block),
 * with only that kind.
 */
public final class DerivedLambda implements Function0<Object> {
    public final Lazy source;
    public final int kind;

    public DerivedLambda(Lazy source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("DerivedLambda kind " + kind + " is not written.");
        }
        return ((BlockState) source.getValue()).designBlock;
    }
}
