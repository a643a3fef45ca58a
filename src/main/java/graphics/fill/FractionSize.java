/*
 * Wraps a float fraction as a fill size with value equality. Float.compare makes NaN fractions
 * equal and 0.0f different from -0.0f, which matches Float.hashCode.
 */
package graphics.fill;

public final class FractionSize implements FillSize {
    public final float fraction;

    public FractionSize(float fraction) {
        this.fraction = fraction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FractionSize)) {
            return false;
        }
        return Float.compare(this.fraction, ((FractionSize) obj).fraction) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.fraction);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Fraction(fraction=");
        return sb.append(this.fraction).append(')').toString();
    }
}
