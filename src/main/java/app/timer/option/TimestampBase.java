/*
 * Abstract base holding one long timestamp, fixed once by its constructor.
 */
package app.timer.option;

public abstract class TimestampBase {
    public final long timestamp;

    public TimestampBase(long timestamp) {
        this.timestamp = timestamp;
    }
}
