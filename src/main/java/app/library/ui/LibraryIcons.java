package app.library.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.PlaceholderIconKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The reorder option's icon of MenuItemFactory, under the name it calls. Not in the first commit; a
 * placeholder (its drawing is not in the project), built once.
 */
public final class LibraryIcons {
    private static final Lazy icon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Reorder"));

    private LibraryIcons() {
    }

    public static ImageVector getLibraryIcon() {
        return (ImageVector) icon.getValue();
    }
}
