/*
 * Describes an integer adjustment spec by its range and default value; the step is fixed at 1 and
 * never stored.
 */
package ui;

import java.util.Objects;

import kotlin.ranges.IntRange;


public final class IntRangeDefault implements AdjustmentSpec {
    public final int defaultValue;
    public final IntRange range;

    public IntRangeDefault(IntRange range, int defaultValue) {
        this.range = range;
        this.defaultValue = defaultValue;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntRangeDefault)) {
                return false;
            }
            IntRangeDefault intRangeDefault = (IntRangeDefault) obj;
            if (!Objects.equals(this.range, intRangeDefault.range)) {
                return false;
            }
            if (this.defaultValue != intRangeDefault.defaultValue) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The constant 1 sits where the step goes, so the hash follows the same ((range * 31) +
        // step) * 31 + default layout as the float spec.
        return Integer.hashCode(this.defaultValue) + (this.range.hashCode() * 31 + 1) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Int(range=");
        sb.append(this.range);
        // Prints the fixed step so the text has the same shape as the float spec's text.
        sb.append(", step=1, defaultValue=");
        return sb.append(this.defaultValue).append(')').toString();
    }
}
