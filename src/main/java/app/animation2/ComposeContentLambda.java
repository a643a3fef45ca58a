package app.animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.flow.DockButton;
import app.editor.flow.DockScope;

import kotlin.Unit;

// Piece: the dock button's case (3, the restart of DockButton.renderButtonContent); the whole
// merged class is still in unbuilt/.
/**
 * Composable content lambdas; the case id selects which body runs.
 */
public final class ComposeContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int caseId121;
    public final Object capturedA;
    public final Object capturedB;
    public final int changed;

    public ComposeContentLambda(Object first, Object second, int changedFlags, int caseId) {
        super(2);
        this.caseId121 = caseId;
        this.capturedA = first;
        this.capturedB = second;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = changed;
        switch (caseId121) {
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((DockButton) capturedA).renderButtonContent((DockScope) capturedB, composer, RecomposeScopeImplKt.updateChangedFlags(intValue | 1));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposeContentLambda case " + caseId121 + " is not in the build");
        }
    }
}
