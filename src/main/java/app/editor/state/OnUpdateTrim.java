/*
 * Editor action carrying three long timing values, trimOffset, timeOffset and duration; each must
 * match for equality.
 */
package app.editor.state;

import app.common.ValueText;

public final class OnUpdateTrim implements EditorAction {
    public final long trimOffset;
    public final long timeOffset;
    public final long duration;

    /**
     * Arguments map in order to trimOffset, timeOffset and duration.
     */
    public OnUpdateTrim(long j, long j2, long j3) {
        this.trimOffset = j;
        this.timeOffset = j2;
        this.duration = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUpdateTrim)) {
            return false;
        }
        OnUpdateTrim onUpdateTrim = (OnUpdateTrim) obj;
        if (this.trimOffset != onUpdateTrim.trimOffset) {
            return false;
        }
        if (this.timeOffset != onUpdateTrim.timeOffset) {
            return false;
        }
        if (this.duration != onUpdateTrim.duration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with 31 in declaration order: trimOffset 1, timeOffset 2 and duration 3
        // give (1 * 31 + 2) * 31 + 3 = 1026.
        return Long.hashCode(this.duration) + (Long.hashCode(this.trimOffset) * 31 + Long.hashCode(this.timeOffset)) * 31;
    }

    @Override
    public final String toString() {
        // Each value is formatted with ValueText.durationToString, not printed raw.
        return "OnUpdateTrim(trimOffset=" + ValueText.durationToString(this.trimOffset) + ", timeOffset=" + ValueText.durationToString(this.timeOffset) + ", duration=" + ValueText.durationToString(this.duration) + ")";
    }
}
