package app.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.editor2.PostcardBarBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A button's content, by variant. Variant 5 is the postcard top bar's close button (PanelLambda in
 * app/editor2, kind 0, in Design mode): the navigation icon it is given, as the other editors' bars
 * draw theirs. The first commit calls this class (also with variant 6, from app/ui/fonts, not in the
 * build) but does not hold it; written from its callers, with only the variant the build calls.
 */
public final class ComposeContent extends Lambda implements Function2 {
    public final int flags;
    public final int variant;
    public final Object value;

    public ComposeContent(int flags, int variant, Object value) {
        super(2);
        this.flags = flags;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PostcardBarBridges.NavigationIcon((ImageVector) this.value, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
