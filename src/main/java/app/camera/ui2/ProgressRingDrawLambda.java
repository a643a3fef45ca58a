/*
 * Draws a layered indicator on a Canvas from animated values: a background circle coloured from a
 * State, a pulsing circle, a rounded square centred on the canvas, and an arc around the edge.
 * Each State is read during drawing, so the picture follows the animations. Later shapes are drawn
 * over earlier ones.
 */
package app.camera.ui2;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.common.DrawValues;

import kotlin.Unit;

import androidx.compose.runtime.State;

public final class ProgressRingDrawLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Shared by the pulse circle, the square and the arc; only the background takes its colour
     * from a State.
     */
    public final long color;

    public final float strokeWidth;

    public final State backgroundColorState;

    /**
     * Float factor that scales the pulse radius and is also passed as the circle's next draw
     * argument.
     */
    public final State pulseState;

    /**
     * Float factor for the square's side, relative to 80 units.
     */
    public final State stopSquareState;

    /**
     * Current sweep value for the arc.
     */
    public final State sweepState;

    public ProgressRingDrawLambda(long j9, float f9, State state, State state2, State state3, State state4) {
        super(1);
        this.color = j9;
        this.strokeWidth = f9;
        this.backgroundColorState = state;
        this.pulseState = state2;
        this.stopSquareState = state3;
        this.sweepState = state4;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        DrawValues.drawCircle(drawScope, DrawValues.unboxColor(this.backgroundColorState.getValue()), 0.64f);
        float fD = DrawValues.toPx(drawScope, 40);
        State pulse = this.pulseState;
        // The radius is the pulse value times toPx(40); for example a value of 0.5 gives half of
        // that length.
        float fPulseRadius = ((Number) pulse.getValue()).floatValue() * fD;
        float fFloatValue = ((Number) pulse.getValue()).floatValue();
        DrawValues.drawCircle(drawScope, this.color, fPulseRadius, 0L, fFloatValue, null, 116);
        float fD2 = DrawValues.toPx(drawScope, 80);
        State stopSquare = this.stopSquareState;
        float fD3 = ((Number) stopSquare.getValue()).floatValue() * fD2;
        float fWidth = DrawValues.sizeWidth(drawScope);
        float f9 = 2;
        float f10 = fD3 / f9;
        // The top-left corner is the canvas centre minus half the side, which keeps the square
        // centred; a 200 by 200 canvas with an 80-pixel side gives (60, 60).
        long jPackFloats = OffsetKt.Offset(fWidth / f9 - f10, DrawValues.sizeHeight(drawScope) / f9 - f10);
        float fCorner = 12;
        // A 12-unit corner radius, converted to pixels, is used on both axes.
        long jE = CornerRadiusKt.CornerRadius(DrawValues.toPx(drawScope, fCorner), DrawValues.toPx(drawScope, fCorner));
        float fFloatValue2 = ((Number) stopSquare.getValue()).floatValue();
        long jSquareSize = SizeKt.Size(fD3, fD3);
        DrawValues.drawRoundRect(drawScope, this.color, jPackFloats, jSquareSize, jE, fFloatValue2);
        float fD5 = DrawValues.toPx(drawScope, this.strokeWidth);
        float fHalfStroke = fD5 / f9;
        // The arc is inset by half the stroke and shrunk by a full stroke, so the stroke's outer
        // edge stays inside the canvas. With an 8-pixel stroke on a 200-pixel canvas, the arc
        // spans (4,4) to (196,196).
        long jPackFloats2 = OffsetKt.Offset(fHalfStroke, fHalfStroke);
        long jArcSize = SizeKt.Size(DrawValues.sizeWidth(drawScope) - fD5, DrawValues.sizeHeight(drawScope) - fD5);
        float fFloatValue3 = ((Number) this.sweepState.getValue()).floatValue();
        androidx.compose.ui.graphics.drawscope.Stroke stroke = DrawValues.stroke(fD5, 0, null);
        // A start of -90 puts the arc's beginning at the top, and it extends clockwise by the
        // sweep value.
        DrawValues.drawArc(drawScope, this.color, -90.0f, fFloatValue3, jPackFloats2, jArcSize, 1.0f, stroke, null);
        return Unit.INSTANCE;
    }
}
