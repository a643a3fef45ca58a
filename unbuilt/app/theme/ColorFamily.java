package app.theme;

import D0.Color;

import W.ComposeCompat;

/**
 * Holds one color role as three packed color longs.
 */
public final class ColorFamily {
    public final long color;
    public final long colorContainer;
    public final long onColor;

    /**
     * Arguments arrive as color, onColor, colorContainer, not in field order. Swapping the last
     * two exchanges onColor and colorContainer with no compile error.
     */
    public ColorFamily(long j, long j2, long j3) {
        this.color = j;
        this.onColor = j2;
        this.colorContainer = j3;
    }

    /**
     * Equality compares all three colors through Color.c, the same three fields hashCode mixes.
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
        if (!Color.c(this.color, colorFamily.color) || !Color.c(this.onColor, colorFamily.onColor) || !Color.c(this.colorContainer, colorFamily.colorContainer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color.k;
        return Long.hashCode(this.colorContainer) + ComposeCompat.i(this.onColor, Long.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ColorFamily(color=" + Color.i(this.color) + ", onColor=" + Color.i(this.onColor) + ", colorContainer="
                + Color.i(this.colorContainer) + ")";
    }
}
