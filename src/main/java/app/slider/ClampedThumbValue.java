/*
 * Returns a Float for Compose by reading three State values and clamping the first into the range
 * set by the second and third with coerceIn. Both switch branches compute the same clamp, so mode
 * does not change the result.
 */
package app.slider;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ClampedThumbValue extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.State value;
    public final androidx.compose.runtime.State lower;
    public final androidx.compose.runtime.State upper;

    /**
     * lower and upper arrive as MutableState but are only read here, and super(0) marks the lambda
     * as taking no arguments.
     */
    public ClampedThumbValue(androidx.compose.runtime.State value, androidx.compose.runtime.MutableState lower, androidx.compose.runtime.MutableState upper, int mode) {
        super(0);
        this.mode = mode;
        this.value = value;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Example: value 1.3, lower 0, upper 1 gives 1.0; coerceIn throws
                // IllegalArgumentException when lower exceeds upper.
                return Float.valueOf(kotlin.ranges.RangesKt.coerceIn(((Number) this.value.getValue()).floatValue(), ((Number) this.lower.getValue()).floatValue(), ((Number) this.upper.getValue()).floatValue()));
            default:
                return Float.valueOf(kotlin.ranges.RangesKt.coerceIn(((Number) this.value.getValue()).floatValue(), ((Number) this.lower.getValue()).floatValue(), ((Number) this.upper.getValue()).floatValue()));
        }
    }
}
