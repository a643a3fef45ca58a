/*
 * Holds three packed Compose colors as one immutable value, with equality and a hash over all
 * three and a readable toString built through ValueText.colorToString.
 */
package app.theme;

import app.common.ValueText;

public final class ColorFamily {
    public final long color;
    public final long colorContainer;
    public final long onColor;

    /**
     * The arguments go to color, onColor and colorContainer in that order, which differs from the
     * order the fields are declared in, so a call that follows the declarations would swap onColor
     * and colorContainer.
     */
    public ColorFamily(long j, long j2, long j3) {
        this.color = j;
        this.onColor = j2;
        this.colorContainer = j3;
    }

    /**
     * Equality compares all three packed colors, the same three fields hashCode mixes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorFamily)) {
            return false;
        }
        ColorFamily colorFamily = (ColorFamily) obj;
        if (this.color != colorFamily.color || this.onColor != colorFamily.onColor || this.colorContainer != colorFamily.colorContainer) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash works out as (h(color)·31 + h(onColor))·31 + h(colorContainer); if each
        // Long.hashCode were 1, the result is 993.
        return Long.hashCode(this.colorContainer) + (Long.hashCode(this.color) * 31 + Long.hashCode(this.onColor)) * 31;
    }

    @Override
    public final String toString() {
        return "ColorFamily(color=" + ValueText.colorToString(this.color) + ", onColor=" + ValueText.colorToString(this.onColor) + ", colorContainer="
                + ValueText.colorToString(this.colorContainer) + ")";
    }
}
