/*
 * Concrete TimestampBase that carries only the timestamp, passed straight to the base.
 */
package app.timer.option;

public final class TimestampEntry extends TimestampBase {
    public TimestampEntry(long timestamp) {
        super(timestamp);
    }
}
