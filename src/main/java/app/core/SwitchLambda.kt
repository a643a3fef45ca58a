package app.core

import app.ui.panel.PanelController
import kotlin.jvm.internal.Lambda

/*
 * Build piece of SwitchLambda: case 18, the sheet's visibility that HiddenStateWaiter watches (the
 * whole's history.Snapshot is the sheet controller, its snapshot() whether the sheet shows). The
 * whole class, with its other cases, stands in unbuilt/app/core/SwitchLambda.kt.
 */
// Zero-argument lambda whose body is chosen by [discriminator]; [fn] is the captured value.
class SwitchLambda(val discriminator: Int, val fn: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (discriminator) {
            18 -> (fn as PanelController).canShow()
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
    }
}
