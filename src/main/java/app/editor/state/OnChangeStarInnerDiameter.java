/*
 * A change event that carries a star's inner diameter as a float, compared and hashed by value.
 */
package app.editor.state;

public final class OnChangeStarInnerDiameter implements OnChangeCallback {
    public final float diameter;

    public OnChangeStarInnerDiameter(float diameter) {
        this.diameter = diameter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode.
        return (obj instanceof OnChangeStarInnerDiameter) && Float.compare(this.diameter, ((OnChangeStarInnerDiameter) obj).diameter) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.diameter);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeStarInnerDiameter(diameter=").append(this.diameter).append(')').toString();
    }
}
