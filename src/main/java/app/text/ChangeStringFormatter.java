package app.text;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Path runs the icon code shares (R8 outlined them; not in the first commit): written from their
 * calls in MenuItemFactory's shape, split and as-clip icons.
 */
public final class ChangeStringFormatter {
    private ChangeStringFormatter() {}

    /** A new path starting at (x, y). */
    public static PathBuilder newPathAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    /** A new path from (x, y): down or up to y1, across to x1, down or up to y2. */
    public static PathBuilder startWithVerticalSteps(float x, float y, float y1, float x1, float y2) {
        return newPathAt(x, y).verticalLineTo(y1).horizontalLineTo(x1).verticalLineTo(y2);
    }

    /** A new path from (x, y): across to x1, down or up to y1, across to x2. */
    public static PathBuilder startWithHorizontalSteps(float x, float y, float x1, float y1, float x2) {
        return newPathAt(x, y).horizontalLineTo(x1).verticalLineTo(y1).horizontalLineTo(x2);
    }
}
