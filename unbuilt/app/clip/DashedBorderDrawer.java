package app.clip;

import D0.L_2;

import S0.F_2;

import android.graphics.DashPathEffect;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draw block that paints the content and then strokes the painter's outline with a dashed line.
 * phase is read inside the draw, so a change to it redraws the dashes at the new phase.
 */
public final class DashedBorderDrawer extends Lambda implements Function1 {
    public final L_2 painter;
    public final float strokeWidth;
    public final float dashLength;
    public final float gapLength;
    public final int cap;
    public final long color;
    public final State phase;

    public DashedBorderDrawer(h0.e_2 painter, float strokeWidth, float dashLength, float gapLength, int cap, long color, X.E_2 phase) {
        super(1);
        this.painter = painter;
        this.strokeWidth = strokeWidth;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.cap = cap;
        this.color = color;
        this.phase = phase;
    }

    @Override
    public Object invoke(Object scopeArg) {
        F_2 scope = (F_2)scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        long size = scope.X.j();
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        D0.E_2 outline = this.painter.e(size, layoutDirection, scope);
        D0.h_2 path = D0.E_2.j();
        D0.E_2.l(path, outline);
        // Stroke width and dash lengths are converted with scope.D before use, so all three are
        // given in the same input unit.
        float width = scope.D(this.strokeWidth);
        // DashPathEffect needs an even number of intervals. Dash 4 and gap 2 give 4 on, 2 off,
        // repeating.
        float[] intervals = new float[]{scope.D(this.dashLength), scope.D(this.gapLength)};
        float dashPhase = ((Number)this.phase.getValue()).floatValue();
        // The phase shifts where the pattern starts along the path. Changing it over time makes
        // the dashes appear to move.
        AndroidPathEffect pathEffect = new AndroidPathEffect(new DashPathEffect(intervals, dashPhase));
        F0.h_2 stroke = new F0.h_2(width, 0.0F, this.cap, 0, pathEffect, 10);
        // Draws the content first, then the dashed outline over it
        scope.b();
        F0.d_2.p0(scope, path, this.color, stroke, 52);
        return Unit.INSTANCE;
    }
}
