/*
 * One-argument function whose behaviour is chosen by variant, with the float and the two Object
 * fields read differently in each case. Variants 0 and 2 step a frame-driven value through an
 * S.r_2 spec, store the new state and pass the change to a callback. Variant 1 draws two strokes
 * between the same points. Variant 3 starts an animation job only when the value is off target,
 * and variant 4 moves toward a limited target and may call the scope's a(). The default draws the
 * content before a transformed brush.
 */
package app.animation;

import Z.Z0_2;
import androidx.compose.material3.C1;
import androidx.compose.material3.D1;
import com.google.android.gms.internal.measurement.I1_2;
import kotlin.Unit;

public final class AnimatedDrawLambda extends k6.l_2 implements j6.c {
    public final int variant;
    /**
     * Despite its name, it is the play-time scale in variants 0 and 2, the stroke width in 1, the
     * target value in 3, the limit in 4 and the shift in the default case.
     */
    public final float strokeWidth;
    public final Object brush;
    public final Object target;

    public AnimatedDrawLambda(float strokeWidth, Object brush, Object target, int variant) {
        super(1);
        this.variant = variant;
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.target = target;
    }

    /**
     * Sets the same fields as the other constructor with brush and strokeWidth in swapped order;
     * behaviour depends only on variant.
     */
    public AnimatedDrawLambda(Object brush, float strokeWidth, Object target, int variant) {
        super(1);
        this.variant = variant;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.target = target;
    }

    @Override
    public final Object d(Object argument) {
        switch (this.variant) {
            case 0: {
                // advances the animation to the frame time and reports the consumed delta
                long frameTimeNanos = ((Number) argument).longValue();
                ApplyBlockAction action = (ApplyBlockAction) this.brush;
                // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame records
                // its own time and its elapsed time is 0.
                if (action.lastFrameTime == Long.MIN_VALUE) {
                    action.lastFrameTime = frameTimeNanos;
                }
                float current = action.currentValue;
                X.l_2 currentVector = new X.l_2(current);
                float playTimeScale = this.strokeWidth;
                // With scale 0 the duration comes from converter.b and no division happens;
                // otherwise, for example, last 1000, frame 5000 and scale 2 give 2000.0, which
                // goes to m6.b_2.F.
                long duration = playTimeScale == 0.0F ? ApplyBlockAction.converter.b(new X.l_2(current), ApplyBlockAction.initialVector, action.velocity) : m6.b_2.F((frameTimeNanos - action.lastFrameTime) / playTimeScale);
                S.r_2 animationSpec = ApplyBlockAction.converter;
                X.l_2 initialVector = ApplyBlockAction.initialVector;
                float value = ((X.l_2) animationSpec.m(duration, currentVector, initialVector, action.velocity)).a;
                action.velocity = (X.l_2) animationSpec.p(duration, currentVector, initialVector, action.velocity);
                action.lastFrameTime = frameTimeNanos;
                // Old value minus new, read before currentValue is overwritten: going from 10 to 7
                // passes 3 to the callback.
                float delta = action.currentValue - value;
                action.currentValue = value;
                Float boxedDelta = delta;
                ((j6.c) this.target).d(boxedDelta);
                return Unit.INSTANCE;
            }
            case 1: {
                F0.d_2 drawScope = (F0.d_2) argument;
                k6.k_2.f(drawScope, "$this$Canvas");
                boolean isRtl = drawScope.getLayoutDirection() == k1.j_2.Rtl;
                long startPoint = n4.a_2.g(0.0F, C0.c.f(drawScope.Y()));
                long endPoint = n4.a_2.g(C0.f.d(drawScope.j()), C0.c.f(drawScope.Y()));
                // In right-to-left layout start and end swap, so both strokes run from the other
                // end; the brush stroke is drawn first and the target stroke over it.
                long start = isRtl ? endPoint : startPoint;
                long end = isRtl ? startPoint : endPoint;
                float strokeWidthPx = drawScope.D(this.strokeWidth);
                F0.d_2.p(drawScope, (D0.J_2) this.brush, start, end, strokeWidthPx, 1, 0.0F, 480);
                F0.d_2.p(drawScope, (D0.p_2) this.target, start, end, strokeWidthPx, 1, 0.0F, 480);
                return Unit.INSTANCE;
            }
            case 2: {
                // Same per-frame step as variant 0, but the frame time, velocity and value live in
                // fields a, b and d of a Z0_2, and the spec and initial vector are its statics.
                long frameTimeNanos = ((Number) argument).longValue();
                Z0_2 tracker = (Z0_2) this.brush;
                if (tracker.a == Long.MIN_VALUE) {
                    tracker.a = frameTimeNanos;
                }
                float current = tracker.d;
                X.l_2 currentVector = new X.l_2(current);
                float playTimeScale = this.strokeWidth;
                long duration = playTimeScale == 0.0F ? Z0_2.f.b(new X.l_2(current), Z0_2.e, tracker.b) : m6.b_2.F((frameTimeNanos - tracker.a) / playTimeScale);
                S.r_2 animationSpec = Z0_2.f;
                X.l_2 initialVector = Z0_2.e;
                float value = ((X.l_2) animationSpec.m(duration, currentVector, initialVector, tracker.b)).a;
                tracker.b = (X.l_2) animationSpec.p(duration, currentVector, initialVector, tracker.b);
                tracker.a = frameTimeNanos;
                float delta = tracker.d - value;
                tracker.d = value;
                Float boxedDelta = delta;
                ((j6.c) this.target).d(boxedDelta);
                return Unit.INSTANCE;
            }
            case 3: {
                k6.k_2.f((n0.C_2) argument, "$this$DisposableEffect");
                X.c animatable = (X.c) this.brush;
                float currentValue = ((Number) animatable.e.getValue()).floatValue();
                float targetValue = this.strokeWidth;
                // For example a current value of 0.5 with target 1.0 starts a C1 job on the target
                // scope; equal values start nothing, but a new D1 is returned either way.
                if (currentValue != targetValue) {
                    C1 animateJob = new C1(animatable, targetValue, null);
                    app.pipeline.D_2.u((app.pipeline.C_2) this.target, null, 0, animateJob, 3);
                }
                return new D1();
            }
            case 4: {
                X.i_2 animationScope = (X.i_2) argument;
                k6.k_2.f(animationScope, "$this$animateTo");
                float limit = this.strokeWidth;
                float clampedTarget = 0.0F;
                n0.S_2 valueState = animationScope.e;
                // A positive limit takes the target from Y7.f.r and a negative one from Y7.f.p,
                // each applied to the current value and the limit; a limit of 0 leaves the target
                // at 0.
                if (limit > 0.0F) {
                    clampedTarget = Y7.f.r(((Number) valueState.getValue()).floatValue(), limit);
                } else if (limit < 0.0F) {
                    clampedTarget = Y7.f.p(((Number) valueState.getValue()).floatValue(), limit);
                }
                k6.t consumed = (k6.t) this.brush;
                float delta = clampedTarget - consumed.X;
                // With 2 already consumed and a target of 5, delta is 3; a() runs if the Z.k0
                // returns anything but 3 or if 5 differs from the current value.
                if (delta != ((Z.k0) this.target).a(delta) || clampedTarget != ((Number) valueState.getValue()).floatValue()) {
                    animationScope.a();
                }
                // The full delta is added even when a() was called, so the total always equals the
                // last target.
                consumed.X += delta;
                return Unit.INSTANCE;
            }
            default: {
                // draws the content, then the brush shifted and rotated by 45 degrees
                S0.F_2 contentScope = (S0.F_2) argument;
                k6.k_2.f(contentScope, "$this$onDrawWithContent");
                // Content is drawn before the shift by strokeWidth and the 45-degree turn are
                // applied, so only the brush draw is transformed, and the saved size is written
                // back afterwards.
                contentScope.b();
                I1_2 drawContext = contentScope.X.Y;
                long previousSize = drawContext.o();
                drawContext.m().m();
                N5.c transform = (N5.c) drawContext.Y;
                transform.K(this.strokeWidth, 0.0F);
                transform.F(45.0F, C0.c.b);
                D0.u_2 style = (D0.u_2) this.target;
                F0.d_2.x(contentScope, (D0.d_2) this.brush, style);
                drawContext.m().h();
                drawContext.z(previousSize);
                return Unit.INSTANCE;
            }
        }
    }
}
