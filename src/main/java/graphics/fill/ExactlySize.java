package graphics.fill;

import app.common.ValueText;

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
        // Equality compares like Dp, while the hash uses Float.hashCode. Changing one without
        // the other can break hash-based lookups.
        return Float.compare(this.size, ((ExactlySize) obj).size) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.size);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Exactly(size=");
        sb.append(ValueText.dpToString(this.size));
        sb.append(')');
        return sb.toString();
    }
}
