package graphics.fill;

import k1.d_2;

/**
 * Fill size given as one fixed float value.
 */
public final class ExactlySize implements FillSize {
    public final float size;

    public ExactlySize(float size) {
        this.size = size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactlySize)) {
            return false;
        }
        // Equality goes through d_2.a, while the hash uses Float.hashCode. Changing one without
        // the other can break hash-based lookups.
        return d_2.a(this.size, ((ExactlySize) obj).size);
    }

    public int hashCode() {
        return Float.hashCode(this.size);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Exactly(size=");
        sb.append((Object) d_2.b(this.size));
        sb.append(')');
        return sb.toString();
    }
}
