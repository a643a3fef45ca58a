package app.clip;

import D0.L_2;

import S0.F_2;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same drawing as DashedBorderDrawer, but with no phase state, so the dashes stay still.
 */
public final class DashedStrokeDrawer extends Lambda implements Function1 {
    public final L_2 painter;
    public final float strokeWidth;
    public final float dashLength;
    public final float gapLength;
    public final int cap;
    public final long color;

    public DashedStrokeDrawer(h0.e_2 painter, float strokeWidth, float dashLength, float gapLength, int cap, long color) {
        super(1);
        this.painter = painter;
        this.strokeWidth = strokeWidth;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.cap = cap;
        this.color = color;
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
        float width = scope.D(this.strokeWidth);
        // DashPathEffect needs an even number of intervals. Dash 4 and gap 2 give 4 on, 2 off,
        // repeating.
        float[] intervals = new float[]{scope.D(this.dashLength), scope.D(this.gapLength)};
        // The phase is fixed at 0, so the pattern always starts at the beginning of the outline
        // path.
        AndroidPathEffect pathEffect = new AndroidPathEffect(new DashPathEffect(intervals, 0.0F));
        F0.h_2 stroke = new F0.h_2(width, 0.0F, this.cap, 0, pathEffect, 10);
        // Draws the content first, then the dashed outline over it
        scope.b();
        F0.d_2.p0(scope, path, this.color, stroke, 52);
        return Unit.INSTANCE;
    }
}
