/*
 * UI action carrying a float bottom inset plus zoom and isExpanding flags, all compared in equals
 * and folded into hashCode.
 */
package app.editor.state;


public final class OnUpdateBottomInset implements UiAction {
    public final float bottomInset;
    public final boolean isExpanding;
    public final boolean zoom;

    /**
     * The second argument sets zoom and the third sets isExpanding, which differs from the field
     * declaration order.
     */
    public OnUpdateBottomInset(float f, boolean z, boolean z2) {
        this.bottomInset = f;
        this.zoom = z;
        this.isExpanding = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUpdateBottomInset)) {
            return false;
        }
        OnUpdateBottomInset onUpdateBottomInset = (OnUpdateBottomInset) obj;
        // Float.compare keeps NaN equal to itself and separates 0.0f from -0.0f, in line with
        // Float.hashCode.
        if (Float.compare(this.bottomInset, onUpdateBottomInset.bottomInset) != 0) {
            return false;
        }
        if (this.zoom != onUpdateBottomInset.zoom) {
            return false;
        }
        return this.isExpanding == onUpdateBottomInset.isExpanding;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0; bottomInset 0f, zoom true and isExpanding false give (0 * 31 +
        // 1) * 31 + 0 = 31.
        int iHashCode = Float.hashCode(this.bottomInset) * 31;
        int i = this.zoom ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = (iHashCode + i) * 31;
        int i3 = this.isExpanding ? 1 : 0;
        return i2 + (i3 == 0 ? i3 : 1);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnUpdateBottomInset(bottomInset=");
        sb.append(this.bottomInset);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(", isExpanding=");
        return sb.append(this.isExpanding).append(')').toString();
    }
}
