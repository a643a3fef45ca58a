/*
 * Composable content callback for a ComposableOwner. caseIndex 0 calls renderPrimary and any other
 * value calls renderSecondary, each with the stored view model, the composer and the stored flags.
 * The second argument is cast to Number and then discarded.
 */
package app.editor.handlers;

import kotlin.Unit;

import app.editor.state.EditorViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EditorContentLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final ComposableOwner content;
    public final int flags;
    public final EditorViewModel handler;

    /**
     * Flags come third and the case index fourth. The other lambdas here take the index right
     * after the view model, so callers must not mix up the order.
     */
    public EditorContentLambda(ComposableOwner composableOwner, EditorViewModel editorViewModel, int i, int i2) {
        super(2);
        this.caseIndex = i2;
        this.content = composableOwner;
        this.handler = editorViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        n0.r_2 composer = (n0.r_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = this.flags;
                // The flags reach n0.s_2.P with bit 0 set: flags 4 become 5, and 5 stays 5.
                this.content.renderPrimary(this.handler, composer, n0.s_2.P(i2 | 1));
                break;
            default:
                int i3 = this.flags;
                this.content.renderSecondary(this.handler, composer, n0.s_2.P(i3 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
