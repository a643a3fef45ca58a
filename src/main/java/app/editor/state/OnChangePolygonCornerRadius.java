/*
 * A change event carrying one float in its sides field. Equality, hashing and the string form
 * depend only on that float, and toString prints it under the label sides.
 */
package app.editor.state;


public final class OnChangePolygonCornerRadius implements OnChangeCallback {
    public final float sides;

    public OnChangePolygonCornerRadius(final float sides) {
        this.sides = sides;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangePolygonCornerRadius)) {
            return false;
        }
        final OnChangePolygonCornerRadius onChangePolygonCornerRadius = (OnChangePolygonCornerRadius) o;
        // Float.compare keeps equals consistent with Float.hashCode, including for NaN and
        // negative zero.
        return Float.compare(this.sides, onChangePolygonCornerRadius.sides) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.sides);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangePolygonCornerRadius(sides=").append(this.sides).append(')').toString();
    }
}
