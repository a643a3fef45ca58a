/*
 * Immutable change event that carries the TextCase to apply to letters and is delivered as an
 * OnChangeCallback. Two events are equal only when they hold the same TextCase reference, and the
 * hash comes from that value.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;
import ly.img.engine.TextCase;

public final class OnChangeLetterCasing implements OnChangeCallback {
    public final TextCase casing;

    public OnChangeLetterCasing(TextCase casing) {
        // A null casing is rejected here; hashCode relies on the field being set.
        Intrinsics.checkNotNullParameter(casing, "casing");
        this.casing = casing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnChangeLetterCasing)) {
            return false;
        }
        OnChangeLetterCasing that = (OnChangeLetterCasing) other;
        return casing == that.casing;
    }

    @Override
    public final int hashCode() {
        return casing.hashCode();
    }

    @Override
    public final String toString() {
        return "OnChangeLetterCasing(casing=" + casing + ")";
    }
}
