/*
 * Converts between durations and timeline widths. Pixels equal seconds times the current scale
 * times 12, and the scale starts at 2.0 in Compose state. For example, 5 seconds gives 120 pixels.
 * The dp methods also multiply or divide by the system display density, so dpToDuration undoes
 * durationToDp.
 */
package app.timeline;

import app.common.ValueText;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeScale {
    public final int basePixels = 12;
    public final float pixelFactor = 0.6f;
    public final float minScale = 6.0f;
    public final MutableState scaleState;

    public TimeScale() {
        this.scaleState = SnapshotStateKt.mutableStateOf(Float.valueOf(2.0f), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final float getScale() {
        return ((Number) scaleState.getValue()).floatValue();
    }

    public final float durationToPixels(long j) {
        return (float) (ValueText.durationToDouble(j, DurationUnit.SECONDS) * getScale() * basePixels);
    }

    public final float durationToDp(long j) {
        return durationToPixels(j) * Resources.getSystem().getDisplayMetrics().density;
    }

    public final long dpToDuration(float f) {
        return pixelsToDuration(f / Resources.getSystem().getDisplayMetrics().density);
    }

    public final long pixelsToDuration(float f) {
        return DurationKt.toDuration(f / getScale() / basePixels, DurationUnit.SECONDS);
    }
}
