/*
 * A change event that carries a stroke color packed into a long, compared and hashed on that raw
 * value.
 */
package app.editor.state;

import app.common.ValueText;

public final class OnChangeStrokeColor implements OnChangeCallback {
    public final long color;

    public OnChangeStrokeColor(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares the packed values (as Color.equals does), and hashCode hashes the raw long.
        return (obj instanceof OnChangeStrokeColor) && this.color == ((OnChangeStrokeColor) obj).color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        // The color is formatted through ValueText.colorToString instead of being printed as the
        // raw long.
        return "OnChangeStrokeColor(color=" + ValueText.colorToString(this.color) + ")";
    }
}
