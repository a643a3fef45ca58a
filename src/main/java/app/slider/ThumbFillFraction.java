/*
 * Derives a thumb value from a ScrollState, with mode set by the caller. Mode 0 gives a Boolean
 * that is true while scrolling or while the State holds true. Any other mode gives a Float fill
 * fraction, so the State must then hold a Number.
 */
package app.slider;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;

public final class ThumbFillFraction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ScrollState trackState;
    public final androidx.compose.runtime.State isInAction;

    public ThumbFillFraction(ScrollState trackState, androidx.compose.runtime.State state, int mode) {
        super(0);
        this.mode = mode;
        this.trackState = trackState;
        this.isInAction = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Boolean.valueOf(this.trackState.isScrollInProgress() || ((Boolean) this.isInAction.getValue()).booleanValue());
            default:
                ScrollState state = this.trackState;
                // Example: value 300, max 600, size 0.2 gives 0.5 × 0.8 = 0.4; a max of 0 returns
                // 0 instead of dividing by zero.
                return Float.valueOf(state.getMaxValue() == 0 ? 0.0f : (((float) state.getValue()) / state.getMaxValue()) * (kotlin.ranges.RangesKt.coerceIn(1.0f - ((Number) this.isInAction.getValue()).floatValue(), 0.0f, 1.0f) / 1.0f));
        }
    }
}
