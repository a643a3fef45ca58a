package app.theme

import android.app.Activity
import android.os.Build
import android.view.View
import coroutines.Continuation
import functions.Function2
import graphics.ColorConversions
import graphics.ColorValue
import insets.BarControllerCompat
import insets.BarControllerCompat26
import insets.DecorFitsCompat
import insets.DecorFitsCompat30
import intrinsics.CoroutineSingletons
import lambdas.SuspendLambda
import results.ResultKt
import app.pipeline.CoroutineScope
import windowcontrol.BarController

class EdgeToEdgeStyler(
    val view: View,
    val darkIcons: Boolean,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(suspended: Any?): Any? {
        CoroutineSingletons.COROUTINE_SUSPENDED
        ResultKt.throwOnFailure(suspended)

        // Throws ClassCastException if the view's context is not itself an Activity, such as a
        // wrapped context.
        val activity = this.view.context as Activity
        val window = activity.window

        // Color behind status/nav bars
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Bar colors are set only below API 35, and both bars get the same color.
            window.statusBarColor = ColorConversions.toArgb(ColorValue.barColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                window.navigationBarColor = ColorConversions.toArgb(ColorValue.barColor)
        }

        val controller: BarController =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> BarControllerCompat(window)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> BarControllerCompat26(window, this.view)
                else -> BarControllerCompat(window, this.view)
            }

        controller.setAppearanceLightStatusBars(!darkIcons)
        controller.setAppearanceLightNavigationBars(!darkIcons)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing false lets content draw behind the status and navigation bars, so the view
            // tree must apply insets itself.
            DecorFitsCompat30.setDecorFitsSystemWindows(window, false)
        } else {
            DecorFitsCompat.setDecorFitsSystemWindows(window, false)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<Unit> =
        EdgeToEdgeStyler(view, darkIcons, completion as Continuation<Unit>)

    /**
     * Each call builds a fresh copy through create and runs it to the end, because this body never
     * suspends.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p2, p1) as EdgeToEdgeStyler).invokeSuspend(Unit)
}
