/*
 * Holds a job handle with a priority and timestamp, and cancels it at most once, dropping the
 * handle afterwards.
 */
package app.catalog.ui;

import com.google.android.gms.internal.measurement.I1_2;

public final class CancelableJob implements Cancelable {

    public final int priority;

    public final long timestamp;

    public I1_2 job;

    public boolean cancelled;

    public CancelableJob(long timestamp, int priority) {
        this.priority = priority;
        this.timestamp = timestamp;
    }

    @Override
    public final void cancel() {
        // The cancelled flag makes repeated calls no-ops, so i() on the held job runs only on the
        // first call, and only if a job was set.
        if (!this.cancelled) {
            this.cancelled = true;
            I1_2 current = this.job;
            if (current != null) {
                current.i();
            }
            this.job = null;
        }
    }
}
