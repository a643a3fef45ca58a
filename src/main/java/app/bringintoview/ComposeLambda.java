package app.bringintoview;

import app.catalog.CatalogScreenKt;
import kotlin.Unit;

/*
 * Build piece of ComposeLambda: the page grid's add card (case 17), the catalog destination (case 19). The whole class, with its other
 * cases, stands in unbuilt/app/bringintoview/ComposeLambda.java.
 */
/**
 * Several three-argument lambda bodies merged into one class; {@link #switchIndex} selects the body.
 */
public final class ComposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the body run by t. Cases 0 to 20 each have their own body, and any other value, such
     * as 21, falls through to the default layout body.
     */
    public final int switchIndex;
    public final Object capturedValue;

    @Override
    public final Object invoke(Object receiver, Object scope, Object value) {
        Object captured = this.capturedValue;
        switch (this.switchIndex) {
            case 17: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
                int flags = ((Number) value).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if ((flags & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A 40 plus sign in the primary colour, centred on the background colour in the
                    // captured shape.
                    app.editor.state.PageGridBridges.AddPageIcon((androidx.compose.ui.graphics.Shape) captured, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
                ((Number) value).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");

                androidx.navigation.NavHostController navState = (androidx.navigation.NavHostController) captured;
                CatalogScreenKt.catalogScreen(null, route -> { navState.navigate(route, null, null); return Unit.INSTANCE; }, composer, 0, 1);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ComposeLambda " + this.switchIndex + " is not in the build");
        }
    }

    public ComposeLambda(int switchIndex, Object capturedValue) {
        super(3);
        this.switchIndex = switchIndex;
        this.capturedValue = capturedValue;
    }
}
