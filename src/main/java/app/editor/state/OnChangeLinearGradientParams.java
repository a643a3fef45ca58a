/*
 * A change event carrying a linear gradient rotation in degrees as one float, compared, hashed and
 * printed by that value alone.
 */
package app.editor.state;


public final class OnChangeLinearGradientParams implements OnChangeCallback {
    public final float rotationInDegrees;

    /**
     * The angle is stored as given with no normalization, so 90 and 450 are different events.
     */
    public OnChangeLinearGradientParams(final float rotationInDegrees) {
        this.rotationInDegrees = rotationInDegrees;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangeLinearGradientParams)) {
            return false;
        }
        final OnChangeLinearGradientParams onChangeLinearGradientParams = (OnChangeLinearGradientParams) o;
        // Float.compare keeps NaN equal to itself, consistent with Float.hashCode.
        return Float.compare(this.rotationInDegrees, onChangeLinearGradientParams.rotationInDegrees) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.rotationInDegrees);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeLinearGradientParams(rotationInDegrees=").append(this.rotationInDegrees).append(')').toString();
    }
}
