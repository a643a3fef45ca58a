package app.canvas.menu;

import Q0.A_2;
import Q0.E_2;
import Q0.Q_2;

import app.editor.ui.Alignment;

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
        E_2 measureScope = (E_2) obj;
        A_2 measurable = (A_2) obj2;
        long constraints = ((k1.a_2) obj3).a;
        Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // Measures once with the incoming constraints. The same constraints value is handed on to
        // the placement lambda.
        Q_2 placeable = measurable.a(constraints);

        int width = placeable.X;
        int height = placeable.Y;
        int offset = this.offset;
        int padding = this.padding;

        // Arguments bind by position: placeable.X fills the gap slot, this.gap the offset slot,
        // placeable.Y topPadding, this.offset bottomPadding and this.padding verticalOffset.
        return measureScope.W(width, height, Alignment.Center, new PositionLayoutLambda(constraints, measureScope, this.state, width, this.gap, placeable, height, offset, padding));
    }
}
