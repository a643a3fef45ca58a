/*
 * A change event carrying a polygon side count as one float, compared, hashed and printed by that
 * value alone.
 */
package app.editor.state;


public final class OnChangePolygonSides implements OnChangeCallback {

    public final float sides;

    public OnChangePolygonSides(final float sides) {
        // The count is held as a float and stored unchanged, so a fractional value such as 4.5 is
        // kept as is.
        this.sides = sides;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangePolygonSides)) {
            return false;
        }
        final OnChangePolygonSides onChangePolygonSides = (OnChangePolygonSides) o;
        // Float.compare keeps NaN equal to itself, matching Float.hashCode.
        return Float.compare(this.sides, onChangePolygonSides.sides) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.sides);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangePolygonSides(sides=").append(this.sides).append(')').toString();
    }
}
