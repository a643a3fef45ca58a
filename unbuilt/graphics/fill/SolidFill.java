package graphics.fill;

import D0.t;

/**
 * Fill of a single color stored as a long.
 */
public final class SolidFill implements Fill {
    public final long mainColor;

    public SolidFill(long mainColor) {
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
        // Equality goes through t.c, while the hash below is the plain Long.hashCode of the stored
        // value.
        return t.c(this.mainColor, ((SolidFill) obj).mainColor);
    }

    public int hashCode() {
        int k = t.k;
        return Long.hashCode(this.mainColor);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SolidFill(mainColor=");
        sb.append((Object) t.i(this.mainColor));
        sb.append(')');
        return sb.toString();
    }
}
