/*
 * Caches the platform tap timeout once at class load, along with flags of zero that
 * KeyPressHandler reads.
 */
package app.motion2;

import android.view.ViewConfiguration;

public abstract class TapTiming {
    public static final int defaultFlags;
    public static final long tapTimeout;

    static {
        defaultFlags = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
