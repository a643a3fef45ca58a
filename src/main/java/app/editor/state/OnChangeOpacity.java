/*
 * A change event carrying a new opacity as one float, compared, hashed and printed by that value
 * alone.
 */
package app.editor.state;


public final class OnChangeOpacity implements OnChangeCallback {
    public final float opacity;

    /**
     * The value is stored as given, with no clamping to any range.
     */
    public OnChangeOpacity(final float opacity) {
        this.opacity = opacity;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangeOpacity)) {
            return false;
        }
        final OnChangeOpacity onChangeOpacity = (OnChangeOpacity) o;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, matching hashCode.
        return Float.compare(this.opacity, onChangeOpacity.opacity) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.opacity);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeOpacity(opacity=").append(this.opacity).append(')').toString();
    }
}
