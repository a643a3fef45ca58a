/*
 * A change event carrying a new line width as one float, compared, hashed and printed by that
 * value alone.
 */
package app.editor.state;


public final class OnChangeLineWidth implements OnChangeCallback {
    public final float width;

    public OnChangeLineWidth(final float width) {
        this.width = width;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangeLineWidth)) {
            return false;
        }
        final OnChangeLineWidth onChangeLineWidth = (OnChangeLineWidth) o;
        // Float.compare rather than == keeps NaN widths equal to each other and separates 0.0f
        // from -0.0f, consistent with hashCode.
        return Float.compare(this.width, onChangeLineWidth.width) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeLineWidth(width=").append(this.width).append(')').toString();
    }
}
