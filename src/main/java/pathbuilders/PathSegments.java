package pathbuilders;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * The timer icons' repeated path runs (the shrinker's outlines of them).
 */
public final class PathSegments {
    private PathSegments() {
    }

    /** A new path at (x, y), then vertical to top, horizontal to right, vertical to bottom. */
    public static PathBuilder pathWithVerticalStart(float x, float y, float top, float right, float bottom) {
        return new PathBuilder().moveTo(x, y).verticalLineTo(top).horizontalLineTo(right).verticalLineTo(bottom);
    }

    /** A new path at (x, y), then horizontal to right, vertical to top, horizontal to left. */
    public static PathBuilder pathWithHorizontalStart(float x, float y, float right, float top, float left) {
        return new PathBuilder().moveTo(x, y).horizontalLineTo(right).verticalLineTo(top).horizontalLineTo(left);
    }

    /** Horizontal to x1, vertical to y1, horizontal to x2, vertical to y2. */
    public static void appendSteps(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.horizontalLineTo(x1).verticalLineTo(y1).horizontalLineTo(x2).verticalLineTo(y2);
    }

    /** Vertical to top, horizontal to right, vertical to bottom, horizontal to left, closed. */
    public static void appendOutline(PathBuilder path, float top, float right, float bottom, float left) {
        path.verticalLineTo(top).horizontalLineTo(right).verticalLineTo(bottom).horizontalLineTo(left).close();
    }
}
