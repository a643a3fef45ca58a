/*
 * Static setup that sets ZERO, loads a LinearInterpolator field, and builds a main-looper Handler
 * around MessageCallback without keeping a reference.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class HandlerConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        LinearInterpolator interpolator = B4.Interpolators.a;
        new Handler(Looper.getMainLooper(), new MessageCallback());
    }
}
