/*
 * Describes a linear gradient from a start point to an end point, plus its color stops, with value
 * equality over all five fields. The constructor takes start before end, the same order used by
 * equals, hashCode and toString. getColor falls back on the first stop through
 * GradientFills.firstStopColor, which throws on an empty stop list.
 */
package graphics.fill;

import java.util.List;




import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.GradientColorStop;

public final class LinearGradientFill implements GradientFill {
    public final List<GradientColorStop> colorStops;
    public final float endPointX;
    public final float endPointY;
    public final float startPointX;
    public final float startPointY;

    public LinearGradientFill(float startPointX, float startPointY, float endPointX, float endPointY, List<GradientColorStop> colorStops) {
        // Only the stop list is checked for null. It is stored without copying, so later changes
        // to the caller's list show through here and alter the hash.
        Intrinsics.checkNotNullParameter(colorStops, "colorStops");
        this.startPointX = startPointX;
        this.startPointY = startPointY;
        this.endPointX = endPointX;
        this.endPointY = endPointY;
        this.colorStops = colorStops;
    }

    @Override
    public long getColor() {
        return GradientFills.firstStopColor(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearGradientFill)) {
            return false;
        }
        LinearGradientFill linearGradientFill = (LinearGradientFill) obj;
        return Float.compare(this.startPointX, linearGradientFill.startPointX) == 0 && Float.compare(this.startPointY, linearGradientFill.startPointY) == 0 && Float.compare(this.endPointX, linearGradientFill.endPointX) == 0 && Float.compare(this.endPointY, linearGradientFill.endPointY) == 0 && Intrinsics.areEqual(this.colorStops, linearGradientFill.colorStops);
    }

    @Override
    public List<GradientColorStop> getColorStops() {
        return this.colorStops;
    }

    public int hashCode() {
        // Folds startX, startY, endX, endY and then the list hash with multiplier 31. With all
        // four coordinates at 0f the float hashes are 0, so the result is the list's hash alone.
        return this.colorStops.hashCode() + (((Float.hashCode(this.startPointX) * 31 + Float.hashCode(this.startPointY)) * 31 + Float.hashCode(this.endPointX)) * 31 + Float.hashCode(this.endPointY)) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LinearGradientFill(startPointX=");
        sb.append(this.startPointX);
        sb.append(", startPointY=");
        sb.append(this.startPointY);
        sb.append(", endPointX=");
        sb.append(this.endPointX);
        sb.append(", endPointY=");
        sb.append(this.endPointY);
        sb.append(", colorStops=");
        return sb.append(this.colorStops).append(')').toString();
    }
}
