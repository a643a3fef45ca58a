/*
 * Editor event carrying a single flag, enable; equality and hashing depend only on that flag, so
 * instances with the same value are interchangeable and hashCode yields just 1 or 0, while
 * toString labels it EnableHistory.
 */
package app.editor.state;


public final class HistoryEnabledChange implements EditorEvent {
    public final boolean enable;

    public HistoryEnabledChange(boolean enable) {
        this.enable = enable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEnabledChange)) {
            return false;
        }
        HistoryEnabledChange historyEnabledChange = (HistoryEnabledChange) obj;
        return this.enable == historyEnabledChange.enable;
    }

    public final int hashCode() {
        return this.enable ? 1 : 0;
    }

    public final String toString() {
        return new StringBuilder("EnableHistory(enable=").append(this.enable).append(')').toString();
    }
}
