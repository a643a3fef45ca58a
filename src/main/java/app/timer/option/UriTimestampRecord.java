/*
 * Pairs a Uri with a timestamp, shaped like UriTimestampEntry; both fields are set once in the
 * constructor.
 */
package app.timer.option;

import android.net.Uri;

public final class UriTimestampRecord extends TimestampBase {
    public final Uri uri;

    public UriTimestampRecord(Uri uri, long timestamp) {
        super(timestamp);
        this.uri = uri;
    }
}
