@file:JvmName("EditorHelpersKt")

package app.editor.util

import android.content.Context

/**
 * The application context the engine layer reads (Kotlin: app.editor.util.appContext, Java:
 * EditorHelpersKt.appContext). It must be set once at process start, before any engine starts.
 */
@JvmField
var appContext: Context? = null
