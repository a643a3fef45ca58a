package app.canvas.menu;

import app.ui.compose3.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

/**
 * Function2 taking a composer and an int. Each call re-runs ShowUiStateOverlay with the captured
 * content and block. super(2) sets Kotlin's Lambda arity to two.
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final int id;
    public final CanvasActionMenuUiState content;
    public final Function1 block;
    public final int changed;

    public ContentLambda(CanvasActionMenuUiState content, Function1 block, int changed, int id) {
        super(2);
        this.id = id;
        this.content = content;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        r_2 composer = (r_2) obj;
        ((Number) obj2).intValue();
        switch (id) {
            case 0: {
                // The incoming int is ignored. The captured changed value is passed on with its
                // lowest bit forced to 1.
                int changed = s_2.P(this.changed | 1);
                UiHelpers.ShowUiStateOverlay(this.content, this.block, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = s_2.P(this.changed | 1);
                UiHelpers.ShowUiStateOverlay(this.content, this.block, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
