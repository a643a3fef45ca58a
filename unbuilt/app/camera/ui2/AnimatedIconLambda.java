/*
 * Combines three three-argument lambdas, chosen by mode. Mode 0 shows an animated counter driven
 * by an integer state. Mode 1 adds either a triangle or two bars to a path, depending on a
 * captured value. The default mode returns a modifier built from two colours and two points.
 * capturedObject and capturedFloat mean different things in each mode, so the mode must be paired
 * with values of the matching type.
 */
package app.camera.ui2;

import app.camera.ui3.CameraComponentsKt;

import D0.C_2;
import D0.E_2;
import D0.L_2;

import android.graphics.Matrix;
import android.graphics.Path;

import app.compose.d0_2;

import java.util.List;

import kotlin.Unit;

import n0.O_2;

public final class AnimatedIconLambda extends k6.l_2 implements j6.f {

    /**
     * The two-argument constructor fixes this at 0; the three-argument one takes it explicitly.
     */
    public final int $mode;

    /**
     * Its type depends on mode: an O_2 state in mode 0, a k1.b_2 in mode 1 and an L_2 in the
     * default mode. A mismatch makes the cast in t throw ClassCastException.
     */
    public final Object capturedObject;

    /**
     * Used for building the modifier in mode 0, tested against 90 and 270 in mode 1, and passed to
     * density2.D for the second point in the default mode.
     */
    public final float capturedFloat;

    public AnimatedIconLambda(float f9, O_2 mutableState) {
        super(3);
        this.$mode = 0;
        this.capturedFloat = f9;
        this.capturedObject = mutableState;
    }

    public AnimatedIconLambda(Object obj, float f9, int i9) {
        super(3);
        this.$mode = i9;
        this.capturedObject = obj;
        this.capturedFloat = f9;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        y0.m_2 modifierBackground;
        switch ($mode) {
            case 0:
                w7.g_2 animatedVisibilityScope = (w7.g_2) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                ((Number) obj3).intValue();
                k6.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                y0.m_2 modifierPadded = Y7.h_2.F(d0_2.f(y0.j_2.X), this.capturedFloat);
                // The counter's integer is read from the captured state on each call and handed to
                // Y7.m_2.a, with CounterTextSingletons.lambda1 as the content that renders it.
                Y7.m_2.a(((Number) ((O_2) this.capturedObject).getValue()).intValue(), modifierPadded, ContentTransformFunction.ANIMATION_SPEC, y0.a_2.j0, null, CounterTextSingletons.lambda1, composer, 200064, 16);
                return Unit.INSTANCE;
            case 1:
                C_2 path = (C_2) obj;
                long j9 = ((C0.f) obj2).a;
                k1.j_2 layoutDirection = (k1.j_2) obj3;
                k6.k_2.f(path, "$this$$receiver");
                k6.k_2.f(layoutDirection, "<anonymous parameter 1>");
                float f9 = this.capturedFloat;
                k1.b_2 density = (k1.b_2) this.capturedObject;
                // Values strictly below 90 or above 270 choose the first shape, and values from 90
                // to 270 inclusive choose the bars; for example 0 and 300 give the first shape,
                // while 90 and 180 give the bars.
                if (f9 < 90.0f || f9 > 270.0f) {
                    // play triangle pointing right, centred in the available size
                    float fD = density.D(11.0f);
                    float fD2 = density.D(14.0f);
                    float f10 = 2;
                    D0.h_2 composePath = (D0.h_2) path;
                    // The coordinate pairs passed to e and d are (fD, fD2 / 2), (0, fD2) and (0,
                    // 0), so the shape spans fD on the first axis and fD2 on the second before it
                    // is moved.
                    composePath.e(fD, fD2 / f10);
                    composePath.d(0.0f, fD2);
                    composePath.d(0.0f, 0.0f);
                    float f11 = (C0.f.d(j9) - fD) / 2.0f;
                    // Each axis takes half the space left over beside the shape, and the first
                    // axis also adds density.D(2). For example, C0.f.d(j9) = 40 and fD = 11 give
                    // (40 - 11) / 2 = 14.5 before that addition.
                    long jPackFloats = CameraComponentsKt.packFloats(density.D(f10) + f11, (C0.f.b(j9) - fD2) / 2.0f);
                    Matrix matrix = composePath.d;
                    // The translation is applied to the underlying Android Path after all points
                    // are added, so every point moves together.
                    matrix.reset();
                    matrix.setTranslate(C0.c.e(jPackFloats), C0.c.f(jPackFloats));
                    Path androidPath = composePath.a;
                    androidPath.transform(matrix);
                    androidPath.close();
                } else {
                    // two pause bars, centred in the available size
                    float fD3 = density.D(4.0f);
                    float fD4 = density.D(14.0f);
                    float f12 = 2;
                    // Centring subtracts 3 * fD3 because two bars of width fD3 are separated by a
                    // gap of fD3, the second being derived from the first with fD3 * 2. With
                    // C0.f.d(j9) = 24 and fD3 = 4, the first bar starts at 6.
                    float fD5 = (C0.f.d(j9) - (3 * fD3)) / f12;
                    float fB = (C0.f.b(j9) - fD4) / f12;
                    C0.d_2 rect = new C0.d_2(0.0f + fD5, 0.0f + fB, fD5 + fD3, fD4 + fB);
                    D0.h_2 composePath2 = (D0.h_2) path;
                    composePath2.b(rect);
                    composePath2.b(rect.g(fD3 * f12, 0.0f));
                }
                return Unit.INSTANCE;
            default:
                y0.m_2 modifier = (y0.m_2) obj;
                n0.r_2 composer2 = (n0.r_2) obj2;
                ((Number) obj3).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer2.V(-1065226545);
                k1.b_2 density2 = (k1.b_2) composer2.k(androidx.compose.ui.platform.d0_2.e);
                // The two colours come from the constants given to E_2.c, each wrapped in D0.t.
                List listN = W5.o_2.N(new D0.t[]{new D0.t(E_2.c(969459403)), new D0.t(E_2.c(964196220))});
                long jPackFloats2 = CameraComponentsKt.packFloats(0.0f, 0.0f);
                // Both points have 0 as their first coordinate, so they differ only on the second
                // axis, by a length derived from capturedFloat.
                long jPackFloats3 = CameraComponentsKt.packFloats(0.0f, density2.D(this.capturedFloat));
                modifierBackground = L0.c.k(modifier, new D0.y(listN, null, jPackFloats2, jPackFloats3, 0), (L_2) this.capturedObject, 4);
                composer2.q(false);
                return modifierBackground;
        }
    }
}
