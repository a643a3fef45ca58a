package app.editor.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Vectors built on first use and then kept, as the card content reads and writes them. Not in the
 * first commit: written with the one field its caller uses.
 */
public final class IconCache {
    /** The "None" card icon (a crossed circle), null until first drawn. */
    public static ImageVector noneIcon;

    private IconCache() {
    }
}
