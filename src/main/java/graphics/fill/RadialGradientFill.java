/*
 * Describes a radial gradient by center, radius and color stops, and compares all four fields for
 * equality. getColor takes the first stop's color through GradientFills.firstStopColor. An empty
 * stop list is accepted by the constructor but makes getColor throw.
 */
package graphics.fill;

import java.util.List;



import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.GradientColorStop;

public final class RadialGradientFill implements GradientFill {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final List<GradientColorStop> colorStops;

    public RadialGradientFill(float centerX, float centerY, float radius, List<GradientColorStop> colorStops) {
        Intrinsics.checkNotNullParameter(colorStops, "colorStops");
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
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
        if (!(obj instanceof RadialGradientFill)) {
            return false;
        }
        RadialGradientFill radialGradientFill = (RadialGradientFill) obj;
        // Float.compare makes NaN values compare equal and 0.0f differ from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.centerX, radialGradientFill.centerX) == 0 && Float.compare(this.centerY, radialGradientFill.centerY) == 0 && Float.compare(this.radius, radialGradientFill.radius) == 0 && Intrinsics.areEqual(this.colorStops, radialGradientFill.colorStops);
    }

    public int hashCode() {
        // Folds centerX, centerY, radius, then the list hash with multiplier 31. A gradient at 0,0
        // with radius 0 hashes to the list's hash alone.
        return this.colorStops.hashCode() + ((Float.hashCode(this.centerX) * 31 + Float.hashCode(this.centerY)) * 31 + Float.hashCode(this.radius)) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RadialGradientFill(centerX=");
        sb.append(this.centerX);
        sb.append(", centerY=");
        sb.append(this.centerY);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", colorStops=");
        return sb.append(this.colorStops).append(')').toString();
    }
}
