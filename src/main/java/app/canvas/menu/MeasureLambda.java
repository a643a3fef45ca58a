/*
 * Measure step for the action menu. It measures the single child under the incoming constraints
 * and reports a layout exactly the child's size. Placement is deferred to a PositionLayoutLambda,
 * which receives the constraints, the measure scope, the menu state and the measured sizes.
 */
package app.canvas.menu;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.common.ValueText;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasureLambda extends Lambda implements Function3 {
    public final CanvasActionMenuUiState state;
    public final int gap;
    public final int offset;
    public final int padding;

    public MeasureLambda(
            CanvasActionMenuUiState state,
            int gap,
            int offset,
            int padding
    ) {
        super(3);
        this.state = state;
        this.gap = gap;
        this.offset = offset;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        // The third argument arrives boxed; constraintsValue yields its packed long form, which is
        // used both for measuring and for placement.
        long constraints = ValueText.constraintsValue(obj3);
        Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = ValueText.measure(measurable, constraints);

        // The measured child's width and height become the layout size, so placement later
        // positions a box of exactly this size.
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        int offset = this.offset;
        int padding = this.padding;

        // Arguments bind by position: placeable width fills the gap slot, this.gap the offset slot,
        // placeable height topPadding, this.offset bottomPadding and this.padding verticalOffset.
        return measureScope.layout(width, height, MapsKt.emptyMap(), new PositionLayoutLambda(constraints, measureScope, this.state, width, this.gap, placeable, height, offset, padding));
    }
}
