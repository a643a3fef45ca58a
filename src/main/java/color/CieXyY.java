/*
 * Immutable xyY colour value with value equality, hashing, a readable form and a derived Z
 * tristimulus. It is built from two Double chromaticity coordinates narrowed to float, and its
 * luminance is always fixed at 1.
 */
package color;

// Value type: equals() reads the three float fields directly.
public final class CieXyY {
    /** x chromaticity coordinate. */
    public final float x;
    /** y chromaticity coordinate. */
    public final float y;
    /**
     * Set to 1 by the only constructor.
     */
    public final float luminance;

    /**
     * Both arguments are unboxed, so a null Double throws NullPointerException.
     */
    public CieXyY(Double d, Double d2) {
        Float valueOf = Float.valueOf((float) d.doubleValue());
        float floatValue = Float.valueOf((float) d2.doubleValue()).floatValue();
        float floatValue2 = Float.valueOf(1.0f).floatValue();
        this.x = valueOf.floatValue();
        this.y = floatValue;
        this.luminance = floatValue2;
    }

    /** The Z tristimulus value implied by xyY at this luminance: (1 - x - y) * luminance / y. */
    public final float computeZ() {
        // With x 0.3, y 0.3 and luminance 1 this gives 0.4 / 0.3, about 1.333; a y of 0 gives an
        // infinite or NaN result.
        return (1 - this.x - this.y) * this.luminance / this.y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CieXyY)) {
            return false;
        }
        CieXyY cieXyY = (CieXyY) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x, cieXyY.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, cieXyY.y) != 0) {
            return false;
        }
        return Float.compare(this.luminance, cieXyY.luminance) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.luminance) + (Float.hashCode(this.y) + Float.hashCode(this.x) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("xyY(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", Y=");
        sb.append(this.luminance);
        sb.append(')');
        return sb.toString();
    }
}
