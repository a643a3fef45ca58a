package app.ui.reorder;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.PlaceholderIconKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The video dock's reorder button's icon (AddIcons variant 21 calls it). Not in the first commit; a
 * placeholder (its drawing is not in the project), built once.
 */
public final class ReorderIcons {
    private static final Lazy icon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Reorder"));

    private ReorderIcons() {
    }

    public static ImageVector getReorderIcon() {
        return (ImageVector) icon.getValue();
    }
}
