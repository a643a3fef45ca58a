/*
 * Editor action carrying a long timeOffset, with value equality on it.
 */
package app.editor.state;

import app.common.ValueText;

public final class OnUpdateTimeOffset implements EditorAction {
    public final long timeOffset;

    public OnUpdateTimeOffset(long j) {
        this.timeOffset = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUpdateTimeOffset)) {
            return false;
        }
        if (this.timeOffset != ((OnUpdateTimeOffset) obj).timeOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together with XOR, so a timeOffset of 5
        // hashes to 5.
        return Long.hashCode(this.timeOffset);
    }

    @Override
    public final String toString() {
        // The value goes through ValueText.durationToString instead of being printed as a raw
        // number.
        return "OnUpdateTimeOffset(timeOffset=" + ValueText.durationToString(this.timeOffset) + ")";
    }
}
