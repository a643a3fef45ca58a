package ly.img.engine.internal.android;

import Y7.g_2;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import k6.k_2;

import app.pipeline.D_2;
import app.pipeline.L_2;

import app.assets.EnginePreferencesCoroutine;

@Keep
public final class StorageService {

    public final static StorageService INSTANCE = new StorageService();

    /**
     * Must be assigned before save, loadOrNull or clear are called; while it is null those methods
     * fail instead of falling back. isReady reports whether it has been set.
     */
    public static SharedPreferences sharedPreferences;


    private StorageService() {
    }

    static {
        // Runs once, when the class is first initialized.
        D_2.u(D_2.a(g_2.D(D_2.b(), L_2.b)), null, 0, new EnginePreferencesCoroutine(2, null), 3);
    }

    @Keep
    public static final void save(String key, String value) {
        k_2.f(key, "key");
        k_2.f(value, "value");
        SharedPreferences sharedPreferences = StorageService.sharedPreferences;
        if (sharedPreferences == null) {
            k_2.l("sharedPreferences");
            throw null;
        }
        // apply writes to disk asynchronously, but a loadOrNull right after this call already sees
        // the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Keep
    public static final String loadOrNull(String key) {
        k_2.f(key, "key");
        SharedPreferences sharedPreferences = StorageService.sharedPreferences;
        if (sharedPreferences == null) {
            k_2.l("sharedPreferences");
            throw null;
        }
        // Null when the key was never saved or has been cleared.
        return sharedPreferences.getString(key, null);
    }

    @Keep
    public static final boolean isReady() {
        return sharedPreferences != null;
    }

    @Keep
    public static final void clear(String key) {
        k_2.f(key, "key");
        SharedPreferences sharedPreferences = StorageService.sharedPreferences;
        if (sharedPreferences == null) {
            k_2.l("sharedPreferences");
            throw null;
        }
        sharedPreferences.edit().remove(key).apply();
    }
}
