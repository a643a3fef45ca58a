/*
 * Wraps one packed long color as a plain fill that returns it unchanged from getColor.
 */
package graphics.fill;

import app.common.ValueText;

public final class SolidFill implements Fill {
    public final long mainColor;

    public SolidFill(long mainColor) {
        // No check or conversion is applied, so any long is accepted as is.
        this.mainColor = mainColor;
    }

    @Override
    public long getColor() {
        return this.mainColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidFill)) {
            return false;
        }
        // Equality compares the packed values, while the hash below is the plain Long.hashCode of the stored
        // value.
        return this.mainColor == ((SolidFill) obj).mainColor;
    }

    public int hashCode() {
        return Long.hashCode(this.mainColor);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SolidFill(mainColor=");
        // Formats the long through ValueText.colorToString instead of printing the raw number.
        sb.append(ValueText.colorToString(this.mainColor));
        sb.append(')');
        return sb.toString();
    }
}
