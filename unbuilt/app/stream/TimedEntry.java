package app.stream;

/**
 * Pairs a timestamp with an entry.
 */
public final class TimedEntry {

    /**
     * Both fields are final, so the pairing cannot change after construction.
     */
    public final long timestamp;
    public final NativeTextInputView entry;

    public TimedEntry(long timestamp, NativeTextInputView entry) {
        this.timestamp = timestamp;
        this.entry = entry;
    }
}
