package app.ui.util;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.PlaceholderIconKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The blur option's icon of MenuItemFactory, under the name it calls. Not in the first commit; a
 * placeholder (its drawing is not in the project), built once.
 */
public final class ComposeUtils {
    private static final Lazy icon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Blur"));

    private ComposeUtils() {
    }

    public static ImageVector getBlurIcon() {
        return (ImageVector) icon.getValue();
    }
}
