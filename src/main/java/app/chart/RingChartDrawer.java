/*
 * Draws a ring chart into a Compose DrawScope each time it is invoked, reading every animated
 * State at draw time, so a change in any of them shows in the next frame. Layers are painted in
 * this order: a filled circle in the main color, sized by scale and faded by alpha; an inner
 * circle; a rounded square rotated about the center; one stroked arc set by startAngle and
 * sweepAngle; and last, one stroked arc per entry of segmentRanges. Those entries are Range values
 * holding fractions of a full turn, the same form SegmentAnimation writes into its own
 * segmentRanges state.
 */
package app.chart;

import android.util.Range;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;
import app.common.DrawValues;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;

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

    /**
     * Holds a List of Range whose bounds are fractions of the ring from 0 to 1. The draw loop
     * reads it twice per segment: once to iterate and once to get its size.
     */
    public final MutableState segmentRanges;

    public final State segmentColor;

    public RingChartDrawer(long color, float arcPadding, float arcStrokeWidth, float segmentStrokeWidth, State scale, State alpha, State innerColor, State innerRadius, State squareSize, State cornerRadius, State rotation, State squareColor, State arcColor, State startAngle, State sweepAngle, MutableState segmentRanges, State segmentColor) {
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
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float minDimension = DrawValues.minDimension(drawScope);
        // The radius is scale times half the shorter side, so scale 0.8 on a 400 px short side
        // gives 160 px.
        float radius = ((Number) this.scale.getValue()).floatValue() * minDimension / 2.0f;
        float circleAlpha = ((Number) this.alpha.getValue()).floatValue();
        DrawValues.drawCircle(drawScope, this.color, radius, 0L, circleAlpha, null, 116);
        DrawValues.drawCircle(drawScope, DrawValues.unboxColor(this.innerColor.getValue()), DrawValues.toPx(drawScope, ((Dp) this.innerRadius.getValue()).getValue()), 0L, 0.0f, null, 124);
        float side = DrawValues.toPx(drawScope, ((Dp) this.squareSize.getValue()).getValue());
        float corner = DrawValues.toPx(drawScope, ((Dp) this.cornerRadius.getValue()).getValue());
        float degrees = ((Number) this.rotation.getValue()).floatValue();
        long pivot = DrawValues.center(drawScope);
        DrawContext drawContext = drawScope.getDrawContext();
        // The draw size is captured before the rotation and written back after restore, so
        // everything drawn after the square uses the size from before the transform.
        long previousSize = DrawValues.size(drawContext);
        // rotate the rounded square around the center, then restore the canvas
        drawContext.getCanvas().save();
        DrawValues.rotate(drawContext, degrees, pivot);
        long rectColor = DrawValues.unboxColor(this.squareColor.getValue());
        long rectSize = SizeKt.Size(side, side);
        long radii = CornerRadiusKt.CornerRadius(corner, corner);
        long center = DrawValues.center(drawScope);
        float halfSide = side / 2.0f;
        // The top-left corner is the center minus half the side, which centers the square on the
        // rotation pivot; center (200, 200) and side 80 give (160, 160).
        DrawValues.drawRoundRect(drawScope, rectColor, DrawValues.offsetMinus(center, OffsetKt.Offset(halfSide, halfSide)), rectSize, radii, 240);
        drawContext.getCanvas().restore();
        DrawValues.setSize(drawContext, previousSize);
        float padding = DrawValues.toPx(drawScope, this.arcPadding);
        float arcStroke = this.arcStrokeWidth;
        // Half the stroke width is added to the padding because a stroke is centered on its path;
        // a 16 px stroke with 10 px padding gives an inset of 18 px.
        float arcInset = (DrawValues.toPx(drawScope, arcStroke) / 2.0f) + padding;
        long arcTopLeft = OffsetKt.Offset(arcInset, arcInset);
        // The side is the shorter dimension minus the inset at both edges, measured from the
        // canvas origin, so 400 - 18 - 18 = 364 px.
        float arcSide = (minDimension - DrawValues.offsetX(arcTopLeft)) - DrawValues.offsetY(arcTopLeft);
        long arcColorValue = DrawValues.unboxColor(this.arcColor.getValue());
        Stroke stroke = DrawValues.stroke(DrawValues.toPx(drawScope, arcStroke), 0, null);
        long arcSize = SizeKt.Size(arcSide, arcSide);
        DrawValues.drawArc(drawScope, arcColorValue, ((Number) this.startAngle.getValue()).floatValue(), ((Number) this.sweepAngle.getValue()).floatValue(), arcTopLeft, arcSize, 1.0f, stroke, null);
        float segmentStroke = DrawValues.toPx(drawScope, this.segmentStrokeWidth);
        // Segment arcs are inset by half their stroke only, with no padding, so they sit at the
        // outer edge of the drawing square.
        float segmentInset = segmentStroke / 2.0f;
        long segmentTopLeft = OffsetKt.Offset(segmentInset, segmentInset);
        float segmentSide = (minDimension - DrawValues.offsetX(segmentTopLeft)) - DrawValues.offsetY(segmentTopLeft);
        State ranges = this.segmentRanges;
        int index = 0;
        for (Object item : (List) ranges.getValue()) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Range range = (Range) item;
            // the last segment is drawn in the main color
            long segmentColorValue = index == ((List) ranges.getValue()).size() - 1 ? this.color : DrawValues.unboxColor(this.segmentColor.getValue());
            Stroke segmentStrokeStyle = DrawValues.stroke(segmentStroke, 0, null);
            long segmentSize = SizeKt.Size(segmentSide, segmentSide);
            // A fraction is turned into degrees by multiplying by 360 and shifting by -90, so
            // fraction 0 starts at the top; a lower bound of 0.25 gives 0 degrees, and a range of
            // 0.25 to 0.5 sweeps 90 degrees.
            float segmentStart = ((float) (((Number) range.getLower()).doubleValue() * 360)) + (-90.0f);
            double upper = ((Number) range.getUpper()).doubleValue();
            Comparable lower = range.getLower();
            Intrinsics.checkNotNullExpressionValue(lower, "getLower(...)");
            DrawValues.drawArc(drawScope, segmentColorValue, segmentStart, ((float) (upper - ((Number) lower).doubleValue())) * 360, segmentTopLeft, segmentSize, 1.0f, segmentStrokeStyle, null);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
