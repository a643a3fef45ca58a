package app.ui.util;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.PlaceholderIconKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The blur icon of the photo editor's dock and of MenuItemFactory's option (ToolLambdas kind 6 and
 * MenuItemFactory case 11 call ComposeUtils.getBlurIcon; the
 * first commit declares it nowhere). Placeholder: its drawing is not in the project.
 *
 * Not in the first commit (written from its caller).
 */
public final class ComposeUtils {
    private static final Lazy blurIcon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Blur"));

    private ComposeUtils() {
    }

    public static ImageVector getBlurIcon() {
        return (ImageVector) blurIcon.getValue();
    }
}
