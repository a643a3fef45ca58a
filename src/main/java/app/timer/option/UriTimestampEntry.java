/*
 * Pairs a Uri with a timestamp; both fields are final after construction.
 */
package app.timer.option;

import android.net.Uri;

public final class UriTimestampEntry extends TimestampBase {
    public final Uri uri;

    public UriTimestampEntry(Uri uri, long timestamp) {
        super(timestamp);
        this.uri = uri;
    }
}
