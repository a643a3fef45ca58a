/*
 * Property-change event carrying one float width; equals uses Float.compare, so NaN equals NaN
 * while 0.0f and -0.0f differ, consistent with Float.hashCode, and no range is checked, so zero or
 * negative widths are accepted.
 */
package app.editor.state;

public final class StrokeWidthChange implements PropertyChangeEvent {
    public final float width;

    public StrokeWidthChange(float width) {
        this.width = width;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeWidthChange)) {
            return false;
        }
        StrokeWidthChange strokeWidthChange = (StrokeWidthChange) obj;
        return Float.compare(this.width, strokeWidthChange.width) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.width);
    }

    public final String toString() {
        return new StringBuilder("OnChangeStrokeWidth(width=").append(this.width).append(')').toString();
    }
}
