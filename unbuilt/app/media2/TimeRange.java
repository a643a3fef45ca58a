package app.media2;

/**
 * Mutable pair of start and end times; both fields are public.
 */
public final class TimeRange {
    public long startTimeUs;
    public long endTimeUs;

    public TimeRange() {
        // Both ends start out unset.
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
    }

    // The flags argument is not used.
    public TimeRange(long j, long j2, int flags) {
        this.startTimeUs = j;
        this.endTimeUs = j2;
    }
}
