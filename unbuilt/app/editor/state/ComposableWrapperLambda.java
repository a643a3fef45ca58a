/*
 * A two-argument lambda that forwards a stored modifier, EditorPagesState, content function and
 * changed flags to one of two composable functions. The stored switchCase picks the function, and
 * the first invoke argument is passed along as the fourth.
 */
package app.editor.state;

import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapperLambda extends Lambda implements Function2 {

    /**
     * Zero selects ComposeUiUtils.AnimatedOverlay; any other value selects
     * ComposeUtils.showScaffoldContent.
     */
    public final int switchCase;
    public final y0.m_2 modifier;
    public final EditorPagesState state;
    public final Function1 content;
    public final int changed;

    public ComposableWrapperLambda(final y0.m_2 modifier, final EditorPagesState state, final Function1 function1, final int changed, final int switchCase) {
        super(2);
        this.switchCase = switchCase;
        this.modifier = modifier;
        this.state = state;
        this.content = function1;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        final n0.r_2 composer = (n0.r_2) obj;
        ((Number) obj2).intValue();
        switch(switchCase) {
            case 0:
                // Sets the low bit of the stored flags before passing them through n0.s_2.P, so
                // changed 4 becomes 5 and changed 5 stays 5.
                ComposeUiUtils.AnimatedOverlay(modifier, state, this.content, composer, n0.s_2.P(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposeUtils.showScaffoldContent(modifier, state, this.content, composer, n0.s_2.P(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

}
