package app.animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.net.Uri;

import app.asset.loader.EffectChannel;
import app.editor.flow.DockButton;
import app.editor.flow.DockScope;
import app.source.AssetSource2;
import app.ui.events.OnReplaceUri;

import kotlin.Unit;

// Piece: the dock button's case (3, the restart of DockButton.renderButtonContent) and the library's
// replace with a picked file (11, UiHelpers.LibraryCategoryScreen); the whole
// merged class is still in unbuilt/.
/**
 * Composable content lambdas; the case id selects which body runs.
 */
public final class ComposeContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int caseId121;
    public final Object capturedA;
    public final Object capturedB;
    public final int changed;

    public ComposeContentLambda(Object first, int changedFlags, Object second, int caseId) {
        super(2);
        this.caseId121 = caseId;
        this.capturedA = first;
        this.changed = changedFlags;
        this.capturedB = second;
    }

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
            case 11: {
                AssetSource2 assetSource = (AssetSource2) obj;
                Uri uri = (Uri) obj2;
                // Either argument being null throws NullPointerException before the selection is
                // built. The selection is then handed to capturedA before the capturedB callback
                // runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetSource, "assetSource");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
                // In this case changed is plain data stored in the selection, not composer flags.
                OnReplaceUri selection = new OnReplaceUri(assetSource, uri, intValue);
                ((EffectChannel) capturedA).send(selection);
                ((kotlin.jvm.functions.Function0) capturedB).invoke();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposeContentLambda case " + caseId121 + " is not in the build");
        }
    }
}
