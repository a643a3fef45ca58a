/*
 * Supplies six shared three-argument function objects whose branch is fixed by an index given at
 * construction. Indices 0 to 4 take a receiver, a composer and an int of flags, test the flags
 * against a mask and return Unit. Index 5 takes a transition receiver and returns a spec object
 * chosen by which FloatValueA state change is under way.
 */
package app.motion;

import j6.Function3;
import kotlin.Unit;

public final class FieldStateLambda extends k6.Lambda implements Function3 {
    public static final FieldStateLambda FieldContentBlock0 = new FieldStateLambda(3, 0);
    public static final FieldStateLambda FieldContentBlock1 = new FieldStateLambda(3, 1);
    public static final FieldStateLambda FieldContentBlock2 = new FieldStateLambda(3, 2);
    public static final FieldStateLambda FieldContentBlock3 = new FieldStateLambda(3, 3);
    public static final FieldStateLambda FieldContentBlock4 = new FieldStateLambda(3, 4);
    public static final FieldStateLambda FieldAnimationBlock5 = new FieldStateLambda(3, 5);
    /**
     * Set once in the constructor and never changed afterwards; any value other than 0 to 4,
     * including a negative one, falls through to the default branch.
     */
    public final int switchIndex;

    public FieldStateLambda(int arity, int index) {
        super(arity);
        this.switchIndex = index;
    }

    @Override // j6.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.switchIndex) {
            case 0:
                b0.c0_2 $this$Column0 = (b0.c0_2) p1;
                n0.r_2 $composer = (n0.r_2) p2;
                // The mask 0x51 keeps bits 0, 4 and 6, and the test needs only bit 4 set among
                // them: 16 passes, 0x12 passes because bit 1 is masked off, while 0x11 and 0x50
                // fail. Because && short-circuits, x() is called on the composer only after the
                // mask test succeeds.
                int $force = ((Number) p3).intValue();
                k6.Intrinsics.f($this$Column0, "$this$null");
                // Skip the group when the changed flags allow it and the composer is skipping.
                if (($force & 0x51) == 16 && $composer.x()) {
                    $composer.P();
                } else {
                    n0.P_2 marker = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 1:
                b0.c0_2 $this$Column1 = (b0.c0_2) p1;
                n0.r_2 $composer2 = (n0.r_2) p2;
                int $force2 = ((Number) p3).intValue();
                k6.Intrinsics.f($this$Column1, "$this$null");
                if (($force2 & 0x51) == 16 && $composer2.x()) {
                    $composer2.P();
                } else {
                    n0.P_2 marker2 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 2:
                b0.c0_2 $this$Column2 = (b0.c0_2) p1;
                n0.r_2 $composer3 = (n0.r_2) p2;
                int $force3 = ((Number) p3).intValue();
                k6.Intrinsics.f($this$Column2, "$this$null");
                if (($force3 & 0x51) == 16 && $composer3.x()) {
                    $composer3.P();
                } else {
                    n0.P_2 marker3 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 3:
                b0.c0_2 $this$Column3 = (b0.c0_2) p1;
                n0.r_2 $composer4 = (n0.r_2) p2;
                int $force4 = ((Number) p3).intValue();
                k6.Intrinsics.f($this$Column3, "$this$null");
                if (($force4 & 0x51) == 16 && $composer4.x()) {
                    $composer4.P();
                } else {
                    n0.P_2 marker4 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 4:
                b0.c0_2 $this$Column4 = (b0.c0_2) p1;
                n0.r_2 $composer5 = (n0.r_2) p2;
                int $force5 = ((Number) p3).intValue();
                k6.Intrinsics.f($this$Column4, "$this$null");
                if (($force5 & 0x51) == 16 && $composer5.x()) {
                    $composer5.P();
                } else {
                    n0.P_2 marker5 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            default:
                X.b0_2 $this$rememberTransition = (X.b0_2) p1;
                n0.r_2 composer = (n0.r_2) p2;
                ((Number) p3).intValue();
                k6.Intrinsics.f($this$rememberTransition, "$this$animateFloat");
                // This V call is matched by the q(false) just before the return, with no early
                // exit between them on any path.
                composer.V(1029005735);
                FloatValueA floatValueA = FloatValueA.Focused;
                FloatValueA floatValueA2 = FloatValueA.UnfocusedEmpty;
                int duration$default = 83;
                // The checks run in order and the first match wins. Focused to UnfocusedEmpty uses
                // X with 67 and 0. UnfocusedEmpty to Focused and UnfocusedNotEmpty to
                // UnfocusedEmpty both use W with 83 then 67. Any other pair, such as Focused to
                // UnfocusedNotEmpty, falls to Q with zeros and null, and the chosen object is
                // returned instead of Unit.
                Object transitionSpec$iv = $this$rememberTransition.a(floatValueA, floatValueA2) ? W5.E_2.X(67, 0, X.y.d, 2) : $this$rememberTransition.a(floatValueA2, floatValueA) ? W5.E_2.W(duration$default, 67, X.y.d) : $this$rememberTransition.a(FloatValueA.UnfocusedNotEmpty, floatValueA2) ? W5.E_2.W(duration$default, 67, X.y.d) : W5.E_2.Q(0.0f, 0.0f, null, 7);
                composer.q(false);
                return transitionSpec$iv;
        }
    }
}
