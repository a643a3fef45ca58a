/*
 * Pairs an optional fill and an optional stroke color with flags saying whether each is shown.
 * Equality and hashing cover all four fields, and both fill and stroke may be null.
 */
package graphics.fill;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class FillStroke implements FillSpec {
    public final boolean showFill;
    public final boolean showStroke;
    public final Fill fill;
    public final Color stroke;

    public FillStroke(boolean showFill, boolean showStroke, Fill fill, Color stroke) {
        this.showFill = showFill;
        this.showStroke = showStroke;
        this.fill = fill;
        this.stroke = stroke;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FillStroke)) {
            return false;
        }
        FillStroke fillStroke = (FillStroke) obj;
        // The flags are compared first, so instances that differ only in a flag are unequal even
        // when fill and stroke match.
        return this.showFill == fillStroke.showFill && this.showStroke == fillStroke.showStroke && Intrinsics.areEqual(this.fill, fillStroke.fill) && Intrinsics.areEqual(this.stroke, fillStroke.stroke);
    }

    public int hashCode() {
        int fillHash;
        int strokeFlag;
        // Chains the fields with multiplier 31, counting booleans as 1 or 0 and nulls as 0. For
        // showFill true, showStroke false and both values null, this gives 31, then (31 + 0) * 31
        // = 961, then 961 * 31 = 29791.
        int showFillHash = (this.showFill ? 1 : 0) * 31;
        int strokeHash = 0;
        if (this.showStroke) {
            strokeFlag = 1;
        } else {
            strokeFlag = 0;
        }
        int flagsHash = (showFillHash + strokeFlag) * 31;
        Fill fill = this.fill;
        if (fill == null) {
            fillHash = 0;
        } else {
            fillHash = fill.hashCode();
        }
        int result = (flagsHash + fillHash) * 31;
        Color stroke = this.stroke;
        if (stroke != null) {
            strokeHash = stroke.hashCode();
        }
        return result + strokeHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FillStroke(showFill=");
        sb.append(this.showFill);
        sb.append(", showStroke=");
        sb.append(this.showStroke);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", stroke=");
        sb.append(this.stroke);
        sb.append(')');
        return sb.toString();
    }
}
