/*
 * Describes a float adjustment spec by its closed range, step size and default value, and gives it
 * value-based equality, hashing and a readable text form.
 */
package ui;

import java.util.Objects;


import kotlin.ranges.ClosedFloatingPointRange;


public final class FloatRangeDefault implements AdjustmentSpec {
    public final float defaultValue;
    public final ClosedFloatingPointRange range;
    public final float step;

    public FloatRangeDefault(ClosedFloatingPointRange range, float step, float defaultValue) {
        this.range = range;
        this.step = step;
        this.defaultValue = defaultValue;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FloatRangeDefault)) {
                return false;
            }
            FloatRangeDefault floatRangeDefault = (FloatRangeDefault) obj;
            if (!Objects.equals(this.range, floatRangeDefault.range)) {
                return false;
            }
            // Float.compare is used instead of ==, so a NaN step or default equals itself and 0.0f
            // differs from -0.0f, which matches Float.hashCode.
            if (Float.compare(this.step, floatRangeDefault.step) != 0) {
                return false;
            }
            return Float.compare(this.defaultValue, floatRangeDefault.defaultValue) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // Folds range, step and default in that order with factor 31: ((range * 31) + step) * 31 +
        // default.
        return Float.hashCode(this.defaultValue) + (this.range.hashCode() * 31 + Float.hashCode(this.step)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Float(range=");
        sb.append(this.range);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", defaultValue=");
        return sb.append(this.defaultValue).append(')').toString();
    }
}
