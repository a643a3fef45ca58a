/*
 * Immutable OnChangeCallback carrying one scale ratio, compared and hashed by value.
 */
package app.editor.state;

public final class OnCropRotate implements OnChangeCallback {
    public final float scaleRatio;

    public OnCropRotate(float f) {
        this.scaleRatio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare makes NaN ratios equal and keeps 0.0 and -0.0 distinct, consistent with
        // Float.hashCode.
        return this == obj || ((obj instanceof OnCropRotate) && Float.compare(this.scaleRatio, ((OnCropRotate) obj).scaleRatio) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scaleRatio);
    }

    @Override
    public final String toString() {
        return "OnCropRotate(scaleRatio=" + this.scaleRatio + ")";
    }
}
