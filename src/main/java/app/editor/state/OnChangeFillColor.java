package app.editor.state;

import app.common.ValueText;

/**
 * Holds the fill color as a long. Equality compares the packed longs, while the hash uses Long.hashCode.
 */
public final class OnChangeFillColor implements EditorAction {
    public final long color;

    public OnChangeFillColor(long j) {
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChangeFillColor)) {
            return false;
        }
        if (this.color != ((OnChangeFillColor) obj).color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "OnChangeFillColor(color=" + ValueText.colorToString(this.color) + ")";
    }
}
