package recording;

/**
 * The recorder's status while a clip records: how long it has recorded so far, in milliseconds.
 */
public final class TimestampValue {
    public final long timestamp;

    public TimestampValue(long timestamp) {
        this.timestamp = timestamp;
    }
}
