/*
 * Keeps one process-wide SignInPreferences built on a fixed private preferences file and reads
 * string values from it. A static lock guards creation of the single instance, and a separate
 * per-instance lock serializes each read.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import i4.A_2;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton holder of the sign-in shared preferences.
 *
 * <p>Uses the application context for getting preferences, so it does not leak memory.
 */
public final class SignInPreferences {
    public static SignInPreferences sInstance;
    public static final ReentrantLock sInstanceLock = new ReentrantLock();

    public final ReentrantLock sPrefsLock = new ReentrantLock();

    public final SharedPreferences mPreferences;

    public SignInPreferences(Context context) {
        mPreferences = context.getSharedPreferences(
                "com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's application context creates the instance; later calls return that
     * instance and ignore their own context.
     */
    public static SignInPreferences getInstance(Context context) {
        A_2.h(context);
        sInstanceLock.lock();
        try {
            if (sInstance == null) {
                sInstance = new SignInPreferences(context.getApplicationContext());
            }
            return sInstance;
        } finally {
            sInstanceLock.unlock();
        }
    }

    public final String getString(String str) {
        sPrefsLock.lock();
        try {
            // Returns null when the key is absent.
            return mPreferences.getString(str, null);
        } finally {
            sPrefsLock.unlock();
        }
    }
}
