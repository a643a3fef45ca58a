package app.timeline;

import Y0.C_2;

import android.content.res.Resources;

import n0.L_2;
import n0.S_2;
import n0.s_2;

/**
 * pixels = seconds * scale * 12. Scale starts at 2, so one second is 24 until the scale changes.
 */
public final class TimeScale {
    public final int basePixels = 12;
    public final float pixelFactor = 0.6f;
    public final float minScale = 6.0f;
    public final S_2 scaleState;

    public TimeScale() {
        this.scaleState = s_2.F(Float.valueOf(2.0f), L_2.j0);
    }

    public final float getScale() {
        return ((Number) scaleState.getValue()).floatValue();
    }

    public final float durationToPixels(long j) {
        return (float) (t6.a_2.m(j, t6.c.SECONDS) * getScale() * basePixels);
    }

    public final float durationToDp(long j) {
        // Multiplies by the system density, e.g. 24 * 2.0 = 48 at density 2.
        return durationToPixels(j) * Resources.getSystem().getDisplayMetrics().density;
    }

    public final long dpToDuration(float f) {
        // Inverse of durationToDp: 48 at density 2 gives 24, and 24 / 2 / 12 = 1 second.
        return pixelsToDuration(f / Resources.getSystem().getDisplayMetrics().density);
    }

    public final long pixelsToDuration(float f) {
        int i = t6.a_2.i0;
        return C_2.b0(f / getScale() / basePixels, t6.c.SECONDS);
    }
}
