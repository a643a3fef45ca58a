package app.editor.state;

/**
 * Holds a duration as a raw long. toString prints it through t6.a_2.o instead of as a plain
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
        if (!t6.a_2.e(this.duration, ((OnUpdateDuration) obj).duration)) {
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
        return "OnUpdateDuration(duration=" + t6.a_2.o(this.duration) + ")";
    }
}
