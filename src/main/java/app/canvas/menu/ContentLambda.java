/*
 * Composable restart callback that re-runs UiHelpers.ShowUiStateOverlay with the captured menu
 * state, block function and changed mask each time it is invoked with a Composer.
 */
package app.canvas.menu;

import app.ui.compose3.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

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
        // The int passed as the second argument is read and discarded; the captured changed mask
        // is used instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call, so id does not change what is drawn.
        switch (id) {
            case 0: {
                // Bit 0 is set on the captured mask before updateChangedFlags converts it for the
                // call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.ShowUiStateOverlay(this.content, this.block, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.ShowUiStateOverlay(this.content, this.block, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
