package app.chart;

import android.util.Range;

import C0.Offset;
import C0.Size;
import D0.Color;
import F0.DrawScope;
import F0.Stroke;
import W5.E_2;
import X.c0_2;
import k1.Dp;
import k6.Intrinsics;
import k6.Lambda;
import j6.Function1;
import n0.MutableState;
import n0.State;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.List;

import kotlin.Unit;

/**
 * Canvas draw callback. Every State is read on each call, so each frame follows the current
 * animated values.
 */
public final class RingChartDrawer extends Lambda implements Function1 {

    public final long color;

    public final float arcPadding;

    public final float arcStrokeWidth;

    public final float segmentStrokeWidth;

    public final State scale;

    public final State alpha;

    public final State innerColor;

    public final State innerRadius;

    public final State squareSize;

    public final State cornerRadius;

    public final State rotation;

    public final State squareColor;

    public final State arcColor;

    public final State startAngle;

    public final State sweepAngle;

    public final MutableState segmentRanges;

    public final State segmentColor;

    public RingChartDrawer(long color, float arcPadding, float arcStrokeWidth, float segmentStrokeWidth, State scale, State alpha, c0_2 innerColor, c0_2 innerRadius, c0_2 squareSize, c0_2 cornerRadius, c0_2 rotation, c0_2 squareColor, c0_2 arcColor, State startAngle, State sweepAngle, MutableState segmentRanges, State segmentColor) {
        super(1);
        this.color = color;
        this.arcPadding = arcPadding;
        this.arcStrokeWidth = arcStrokeWidth;
        this.segmentStrokeWidth = segmentStrokeWidth;
        this.scale = scale;
        this.alpha = alpha;
        this.innerColor = innerColor;
        this.innerRadius = innerRadius;
        this.squareSize = squareSize;
        this.cornerRadius = cornerRadius;
        this.rotation = rotation;
        this.squareColor = squareColor;
        this.arcColor = arcColor;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.segmentRanges = segmentRanges;
        this.segmentColor = segmentColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.f(drawScope, "$this$Canvas");
        float minDimension = Size.c(drawScope.j());
        // Half of minDimension, scaled. For example, minDimension 200 and scale 0.8 give a radius
        // of 80.
        float radius = ((Number) this.scale.getValue()).floatValue() * minDimension / 2.0f;
        float circleAlpha = ((Number) this.alpha.getValue()).floatValue();
        DrawScope.k0(drawScope, this.color, radius, 0L, circleAlpha, null, 116);
        DrawScope.k0(drawScope, ((Color) this.innerColor.getValue()).a, drawScope.D(((Dp) this.innerRadius.getValue()).X), 0L, 0.0f, null, 124);
        float side = drawScope.D(((Dp) this.squareSize.getValue()).X);
        float corner = drawScope.D(((Dp) this.cornerRadius.getValue()).X);
        float degrees = ((Number) this.rotation.getValue()).floatValue();
        long pivot = drawScope.Y();
        I1_2 drawContext = drawScope.I();
        long previousSize = drawContext.o();
        // rotate the rounded square around the center, then restore the canvas
        drawContext.m().m();
        ((N5.c) drawContext.Y).F(degrees, pivot);
        long rectColor = ((Color) this.squareColor.getValue()).a;
        long rectSize = E_2.f(side, side);
        long radii = a5.b_2.e(corner, corner);
        long center = drawScope.Y();
        float halfSide = side / 2.0f;
        DrawScope.M(drawScope, rectColor, Offset.g(center, n4.a_2.g(halfSide, halfSide)), rectSize, radii, 0.0f, 240);
        // This restore has to come before the arc and segments, or they would be drawn rotated by
        // degrees as well.
        drawContext.m().h();
        drawContext.z(previousSize);
        float padding = drawScope.D(this.arcPadding);
        float arcStroke = this.arcStrokeWidth;
        // Half the converted stroke width plus the converted padding. For example, a stroke of 8
        // and padding of 4 give 8 / 2 + 4 = 8.
        float arcInset = (drawScope.D(arcStroke) / 2.0f) + padding;
        long arcTopLeft = n4.a_2.g(arcInset, arcInset);
        float arcSide = (minDimension - Offset.e(arcTopLeft)) - Offset.f(arcTopLeft);
        long arcColorValue = ((Color) this.arcColor.getValue()).a;
        Stroke stroke = new Stroke(drawScope.D(arcStroke), 0.0f, 0, 0, null, 30);
        long arcSize = E_2.f(arcSide, arcSide);
        drawScope.Q(arcColorValue, ((Number) this.startAngle.getValue()).floatValue(), ((Number) this.sweepAngle.getValue()).floatValue(), arcTopLeft, arcSize, 1.0f, stroke, null, 3);
        float segmentStroke = drawScope.D(this.segmentStrokeWidth);
        // The segment ring is inset by half its own stroke only, with no padding, so it sits
        // outside the padded arc.
        float segmentInset = segmentStroke / 2.0f;
        long segmentTopLeft = n4.a_2.g(segmentInset, segmentInset);
        float segmentSide = (minDimension - Offset.e(segmentTopLeft)) - Offset.f(segmentTopLeft);
        State ranges = this.segmentRanges;
        int index = 0;
        for (Object item : (List) ranges.getValue()) {
            int nextIndex = index + 1;
            // The index only turns negative after int overflow.
            if (index < 0) {
                W5.o_2.R();
                throw null;
            }
            Range range = (Range) item;
            // the last segment is drawn in the main color
            long segmentColorValue = index == ((List) ranges.getValue()).size() - 1 ? this.color : ((Color) this.segmentColor.getValue()).a;
            Stroke segmentStrokeStyle = new Stroke(segmentStroke, 0.0f, 0, 0, null, 30);
            long segmentSize = E_2.f(segmentSide, segmentSide);
            // Fractions map to degrees shifted by -90. A range of 0.25 to 0.5 starts at 0 and
            // sweeps 90. A lower bound of 0.0 starts at -90.
            float segmentStart = ((float) (((Number) range.getLower()).doubleValue() * 360)) + (-90.0f);
            double upper = ((Number) range.getUpper()).doubleValue();
            Comparable lower = range.getLower();
            Intrinsics.e(lower, "getLower(...)");
            drawScope.Q(segmentColorValue, segmentStart, ((float) (upper - ((Number) lower).doubleValue())) * 360, segmentTopLeft, segmentSize, 1.0f, segmentStrokeStyle, null, 3);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
