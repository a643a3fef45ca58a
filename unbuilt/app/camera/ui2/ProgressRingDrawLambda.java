package app.camera.ui2;

import app.camera.ui3.CameraComponentsKt;

import kotlin.Unit;

import n0.u0_2;

/**
 * Draws the record control in four layers, each over the last: background, pulse circle, stop
 * square and progress arc.
 */
public final class ProgressRingDrawLambda extends k6.l_2 implements j6.c {

    public final long color;

    public final float strokeWidth;

    public final u0_2 backgroundColorState;

    public final u0_2 pulseState;

    public final u0_2 stopSquareState;

    public final u0_2 sweepState;

    public ProgressRingDrawLambda(long j9, float f9, u0_2 state, u0_2 state2, u0_2 state3, u0_2 state4) {
        super(1);
        this.color = j9;
        this.strokeWidth = f9;
        this.backgroundColorState = state;
        this.pulseState = state2;
        this.stopSquareState = state3;
        this.sweepState = state4;
    }

    @Override
    public final Object d(Object obj) {
        F0.d_2 drawScope = (F0.d_2) obj;
        k6.k_2.f(drawScope, "$this$Canvas");
        F0.d_2.k0(drawScope, ((D0.t) this.backgroundColorState.getValue()).a, 0.0f, 0L, 0.64f, null, 118);
        float fD = drawScope.D(40);
        u0_2 pulse = this.pulseState;
        // One pulse value scales the 40-unit size and is also passed as the next argument. At 0.5
        // that gives 20 units.
        float fPulseRadius = ((Number) pulse.getValue()).floatValue() * fD;
        float fFloatValue = ((Number) pulse.getValue()).floatValue();
        F0.d_2.k0(drawScope, this.color, fPulseRadius, 0L, fFloatValue, null, 116);
        float fD2 = drawScope.D(80);
        u0_2 stopSquare = this.stopSquareState;
        float fD3 = ((Number) stopSquare.getValue()).floatValue() * fD2;
        float fWidth = C0.f.d(drawScope.j());
        float f9 = 2;
        float f10 = fD3 / f9;
        // The square is centred by subtracting half its side from the centre. With width 200 and
        // side 80, x is 100 - 40 = 60.
        long jPackFloats = CameraComponentsKt.packFloats(fWidth / f9 - f10, C0.f.b(drawScope.j()) / f9 - f10);
        float fCorner = 12;
        long jE = a5.b_2.e(drawScope.D(fCorner), drawScope.D(fCorner));
        float fFloatValue2 = ((Number) stopSquare.getValue()).floatValue();
        long jSquareSize = W5.E_2.f(fD3, fD3);
        F0.d_2.M(drawScope, this.color, jPackFloats, jSquareSize, jE, fFloatValue2, 208);
        float fD5 = drawScope.D(this.strokeWidth);
        float fHalfStroke = fD5 / f9;
        // The arc is inset by half the stroke and shrunk by the whole stroke, so the stroke stays
        // inside the canvas. With a stroke of 8, the offset is 4 and the width is width - 8.
        long jPackFloats2 = CameraComponentsKt.packFloats(fHalfStroke, fHalfStroke);
        long jArcSize = W5.E_2.f(C0.f.d(drawScope.j()) - fD5, C0.f.b(drawScope.j()) - fD5);
        float fFloatValue3 = ((Number) this.sweepState.getValue()).floatValue();
        F0.h_2 stroke = new F0.h_2(fD5, 0.0f, 0, 0, null, 30);
        // The sweep starts at -90 degrees, the top, and grows clockwise by the state's value.
        drawScope.Q(this.color, -90.0f, fFloatValue3, jPackFloats2, jArcSize, 1.0f, stroke, null, 3);
        return Unit.INSTANCE;
    }
}
