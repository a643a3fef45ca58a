package ui;

import graphics.Colors;

/**
 * UiState holding a color as a long. Equality goes through Colors.areEqual, while the hash uses
 * the raw long.
 */
public final class ColorValue implements UiState {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ColorValue)) {
                return false;
            }
            if (!Colors.areEqual(this.value, ((ColorValue) obj).value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        long value = this.value;
        int marker = Colors.marker;
        return Long.hashCode(value);
    }

    public final String toString() {
        // Colors.format renders the value, so the text is not the raw long.
        return "Color(value=" + Colors.format(this.value) + ")";
    }
}
