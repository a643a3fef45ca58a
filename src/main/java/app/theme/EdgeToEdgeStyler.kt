/*
 * Switches the view's Activity window to edge-to-edge drawing: transparent system bars before API
 * 35, bar icon appearance set by darkIcons, and a decor that no longer fits system windows. invoke
 * builds a fresh copy with the same view and darkIcons and runs invokeSuspend on it at once, which
 * applies every change and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import android.app.Activity
import android.os.Build
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class EdgeToEdgeStyler(
    val view: View,
    val darkIcons: Boolean,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // SuspendLambda is internal to the Kotlin library, so this is a plain Function2: the coroutine
    // machinery calls invoke, which never suspends.
    fun invokeSuspend(suspended: Any?): Any? {
        COROUTINE_SUSPENDED
        // Rethrows if the passed value is a failure result, but invoke always passes Unit.
        suspended.throwOnFailure()

        // The cast throws ClassCastException when the view's context is not an Activity itself,
        // for example a wrapping context.
        val activity = this.view.context as Activity
        val window = activity.window

        // Color behind status/nav bars
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.Transparent.toArgb()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                window.navigationBarColor = Color.Transparent.toArgb()
        }

        // The compat controller picks its implementation by API level itself.
        val controller = WindowInsetsControllerCompat(window, this.view)

        // true asks for light bar appearance, which means dark icons over light content behind the
        // bars.
        controller.setAppearanceLightStatusBars(darkIcons)
        controller.setAppearanceLightNavigationBars(darkIcons)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // false lets content draw behind the status and navigation bars.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun create(
        completion: Continuation<*>,
        value: Any?,
    ): EdgeToEdgeStyler =
        EdgeToEdgeStyler(view, darkIcons, completion as Continuation<Unit>)

    /**
     * p1 reaches create as value, which ignores it.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p2, p1) as EdgeToEdgeStyler).invokeSuspend(Unit)
}
