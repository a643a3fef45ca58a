package app.ui.compat;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Path runs the icon code shares (R8 outlined them; not in the first commit): written from their
 * calls in MenuItemFactory's layer and as-clip icons.
 */
public final class ComposeCompat {
    private ComposeCompat() {}

    /** A new path from (x0, y0) with a line to (x1, y1). */
    public static PathBuilder startWithLine(float x0, float y0, float x1, float y1) {
        return new PathBuilder().moveTo(x0, y0).lineTo(x1, y1);
    }

    /** Lines to (x1, y1) and (x2, y2), then closes the sub-path. */
    public static PathBuilder closeWithLines(PathBuilder path, float x1, float y1, float x2, float y2) {
        return path.lineTo(x1, y1).lineTo(x2, y2).close();
    }
}
