package app.ui.path;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * A path run the icon code shares (R8 outlined it; not in the first commit): written from its call
 * in MenuItemFactory's shape icon.
 */
public final class PathSteps {
    private PathSteps() {}

    /** Vertical to y1, horizontal to x1, vertical to y2, horizontal to x2. */
    public static PathBuilder verticalHorizontalSteps(PathBuilder path, float y1, float x1, float y2, float x2) {
        return path.verticalLineTo(y1).horizontalLineTo(x1).verticalLineTo(y2).horizontalLineTo(x2);
    }
}
