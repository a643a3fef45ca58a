/*
 * A change event carrying a new line height as one float; equality, hashing and string form depend
 * only on that value.
 */
package app.editor.state;


public final class OnChangeLineHeight implements OnChangeCallback {
    public final float height;

    public OnChangeLineHeight(final float height) {
        this.height = height;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangeLineHeight)) {
            return false;
        }
        final OnChangeLineHeight onChangeLineHeight = (OnChangeLineHeight) o;
        // Float.compare makes NaN equal to itself and tells 0.0f from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.height, onChangeLineHeight.height) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeLineHeight(height=").append(this.height).append(')').toString();
    }
}
