package app.ui.common;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.PlaceholderIconKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The adjustments option's icon of MenuItemFactory, under the name it calls. Not in the first commit; a
 * placeholder (its drawing is not in the project), built once.
 */
public final class ComposeHelpers {
    private static final Lazy icon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Adjustments"));

    private ComposeHelpers() {
    }

    public static ImageVector getAdjustmentsIcon() {
        return (ImageVector) icon.getValue();
    }
}
