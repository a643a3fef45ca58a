/*
 * Keeps string values in SharedPreferences behind static save, loadOrNull and clear calls for
 * native callers. Loading the class launches a coroutine on the IO dispatcher that runs
 * enginePreferencesCoroutine. The store methods need sharedPreferences to be set, and isReady
 * reports whether it is.
 */
package ly.img.engine.internal.android;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import app.assets.EnginePreferencesCoroutineKt;

@Keep
public final class StorageService {

    public final static StorageService INSTANCE = new StorageService();

    /**
     * Nothing in this class assigns it, so it stays null until set from outside. Every store
     * method checks it first.
     */
    public static SharedPreferences sharedPreferences;


    private StorageService() {
    }

    static {
        // The scope has its own parentless Job on the IO dispatcher. launch returns at once, so
        // class loading does not wait and sharedPreferences may still be null right afterwards.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> EnginePreferencesCoroutineKt.enginePreferencesCoroutine((CoroutineScope) scope, (Continuation) completion));
    }

    @Keep
    public static final void save(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences sharedPreferences = StorageService.sharedPreferences;
        if (sharedPreferences == null) {
            // This call always throws, so the throw below is never reached. A save before setup
            // fails loudly instead of being dropped.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following loadOrNull already sees the value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Keep
    public static final String loadOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = StorageService.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Returns null when no value is stored under the key.
        return sharedPreferences.getString(key, null);
    }

    @Keep
    public static final boolean isReady() {
        return sharedPreferences != null;
    }

    @Keep
    public static final void clear(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = StorageService.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Removing a key that has no value leaves the store unchanged.
        sharedPreferences.edit().remove(key).apply();
    }
}
