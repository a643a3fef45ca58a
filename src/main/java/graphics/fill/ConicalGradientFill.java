/*
 * Describes a conical gradient by a center point and a list of color stops, with value equality
 * over all three fields. Its single color comes from the first stop through
 * GradientFills.firstStopColor. An empty stop list passes the constructor but makes getColor throw
 * from the first() call.
 */
package graphics.fill;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.GradientColorStop;

public final class ConicalGradientFill implements GradientFill {
    public final float centerX;
    public final float centerY;
    public final List<GradientColorStop> colorStops;

    public ConicalGradientFill(float centerX, float centerY, List<GradientColorStop> colorStops) {
        Intrinsics.checkNotNullParameter(colorStops, "colorStops");
        this.centerX = centerX;
        this.centerY = centerY;
        this.colorStops = colorStops;
    }

    @Override
    public long getColor() {
        return GradientFills.firstStopColor(this);
    }

    @Override
    public List<GradientColorStop> getColorStops() {
        return colorStops;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConicalGradientFill)) {
            return false;
        }
        ConicalGradientFill conicalGradientFill = (ConicalGradientFill) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.centerX, conicalGradientFill.centerX) == 0 && Float.compare(this.centerY, conicalGradientFill.centerY) == 0 && Intrinsics.areEqual(this.colorStops, conicalGradientFill.colorStops);
    }

    public int hashCode() {
        // Gives the same value as ((hash(centerX) * 31 + hash(centerY)) * 31 +
        // colorStops.hashCode()). For a center at 0,0 both float hashes are 0, so the result is
        // just the list's hash.
        return this.colorStops.hashCode() + (Float.hashCode(this.centerX) * 31 + Float.hashCode(this.centerY)) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ConicalGradientFill(centerX=");
        sb.append(this.centerX);
        sb.append(", centerY=");
        sb.append(this.centerY);
        sb.append(", colorStops=");
        return sb.append(this.colorStops).append(')').toString();
    }
}
