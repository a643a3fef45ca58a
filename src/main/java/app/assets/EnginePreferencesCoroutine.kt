package app.assets

import android.content.Context
import android.content.SharedPreferences
import app.editor.util.appContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ly.img.engine.internal.android.StorageService

suspend fun enginePreferencesCoroutine(scope: CoroutineScope) {
    // Every failure, including a missing application context, is dropped.
    runCatching {
        val context = appContext
            ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")
        val preferences: SharedPreferences =
            context.getSharedPreferences("ly.img.engine", Context.MODE_PRIVATE)

        // Preferences are obtained in the caller's context, but they are handed to StorageService
        // on the main thread.
        withContext(Dispatchers.Main) {
            StorageService.sharedPreferences = preferences
        }
    }
}
