/*
 * Immutable OnChangeCallback carrying a straighten angle and a scale ratio, compared and hashed by
 * value over both floats.
 */
package app.editor.state;

public final class OnCropStraighten implements OnChangeCallback {
    public final float angle;
    public final float scaleRatio;

    public OnCropStraighten(float f, float f2) {
        this.angle = f;
        this.scaleRatio = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCropStraighten)) {
            return false;
        }
        OnCropStraighten onCropStraighten = (OnCropStraighten) obj;
        // Both floats use Float.compare, so equality agrees with the Float.hashCode-based hash
        // below, including for NaN and signed zero.
        return Float.compare(this.angle, onCropStraighten.angle) == 0 && Float.compare(this.scaleRatio, onCropStraighten.scaleRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // The angle term is multiplied by 31, so swapping angle and ratio generally gives a
        // different hash.
        return (Float.hashCode(this.angle) * 31) + Float.hashCode(this.scaleRatio);
    }

    @Override
    public final String toString() {
        return "OnCropStraighten(angle=" + this.angle + ", scaleRatio=" + this.scaleRatio + ")";
    }
}
