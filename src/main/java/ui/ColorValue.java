package ui;

import app.common.ValueText;

/**
 * UiState holding a color as a long. Equality compares the packed values, and the hash uses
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
            if (this.value != ((ColorValue) obj).value) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        long value = this.value;
        return Long.hashCode(value);
    }

    public final String toString() {
        // The value is rendered as a Color, so the text is not the raw long.
        return "Color(value=" + ValueText.colorToString(this.value) + ")";
    }
}
