package app.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A MeasurePolicy that Java can extend: MeasurePolicy.measure compiles to measure-3p2s80s, a name
 * Java cannot spell. Java overrides e(scope, measurables, boxed Constraints) instead and unpacks the
 * constraints with ValueText.constraintsValue.
 */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun e(measureScope: MeasureScope, list: List<Measurable>, constraints: Any): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        e(this, measurables, constraints)
}
