/*
 * A change event that carries the star point count as a float, with value equality and hashing.
 */
package app.editor.state;

public final class OnChangeStarPoints implements OnChangeCallback {
    public final float points;

    public OnChangeStarPoints(float points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With Float.compare, 5.0f equals 5.0f, but 0.0f and -0.0f differ, just as their
        // Float.hashCode values do.
        return (obj instanceof OnChangeStarPoints) && Float.compare(this.points, ((OnChangeStarPoints) obj).points) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.points);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeStarPoints(points=").append(this.points).append(')').toString();
    }
}
