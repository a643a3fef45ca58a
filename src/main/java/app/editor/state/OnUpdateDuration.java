package app.editor.state;

import app.common.ValueText;

/**
 * Holds a duration as a raw long. toString prints it as a Duration instead of as a plain
 * number.
 */
public final class OnUpdateDuration implements EditorAction {
    public final long duration;

    public OnUpdateDuration(long j) {
        this.duration = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUpdateDuration)) {
            return false;
        }
        if (this.duration != ((OnUpdateDuration) obj).duration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "OnUpdateDuration(duration=" + ValueText.durationToString(this.duration) + ")";
    }
}
