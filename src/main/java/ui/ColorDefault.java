package ui;

import app.common.ValueText;

/**
 * Spec with a color default. Equality compares the packed values, and the hash uses the raw long
 * value.
 */
public final class ColorDefault implements AdjustmentSpec {
    public final long value;

    public ColorDefault(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ColorDefault)) {
                return false;
            }
            if (this.value != ((ColorDefault) obj).value) {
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
        // The label says defaultValue, which tells it apart from ColorValue's text.
        return "Color(defaultValue=" + ValueText.colorToString(this.value) + ")";
    }
}
