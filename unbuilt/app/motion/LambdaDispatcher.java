/*
 * Supplies fifteen shared two-argument function objects, each routed by a fixed index to one
 * branch of invoke. Indices 0 to 6 take a composer and an int of flags, test the flags against a
 * mask and return Unit. Indices 7 to 14 take a Q0.A_2 and an int and return the result of one of
 * its methods. That later group forms four pairs that behave the same, so MeasureLambda7 and
 * MeasureLambda11 are interchangeable, as are 8 and 12, 9 and 13, and 10 and 14.
 */
package app.motion;

import j6.Function2;
import kotlin.Unit;

public final class LambdaDispatcher extends k6.Lambda implements Function2 {
    public static final LambdaDispatcher ContentLambda0 = new LambdaDispatcher(2, 0);
    public static final LambdaDispatcher ContentLambda1 = new LambdaDispatcher(2, 1);
    public static final LambdaDispatcher ContentLambda2 = new LambdaDispatcher(2, 2);
    public static final LambdaDispatcher ContentLambda3 = new LambdaDispatcher(2, 3);
    public static final LambdaDispatcher ContentLambda4 = new LambdaDispatcher(2, 4);
    public static final LambdaDispatcher ContentLambda5 = new LambdaDispatcher(2, 5);
    public static final LambdaDispatcher ContentLambda6 = new LambdaDispatcher(2, 6);
    public static final LambdaDispatcher MeasureLambda7 = new LambdaDispatcher(2, 7);
    public static final LambdaDispatcher MeasureLambda8 = new LambdaDispatcher(2, 8);
    public static final LambdaDispatcher MeasureLambda9 = new LambdaDispatcher(2, 9);
    public static final LambdaDispatcher MeasureLambda10 = new LambdaDispatcher(2, 10);
    public static final LambdaDispatcher MeasureLambda11 = new LambdaDispatcher(2, 11);
    public static final LambdaDispatcher MeasureLambda12 = new LambdaDispatcher(2, 12);
    public static final LambdaDispatcher MeasureLambda13 = new LambdaDispatcher(2, 13);
    public static final LambdaDispatcher MeasureLambda14 = new LambdaDispatcher(2, 14);
    /**
     * Fixed in the constructor. Because the last branch is a default rather than case 14, any
     * index outside 0 to 13, including a negative one, gets the case 14 behavior.
     */
    public final int switchIndex;

    public LambdaDispatcher(int arity, int index) {
        super(arity);
        this.switchIndex = index;
    }

    @Override // j6.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 0:
                n0.r_2 $composer = (n0.r_2) p1;
                // The mask 0xb keeps bits 0, 1 and 3, and the test needs bit 1 alone among them: 2
                // and 6 pass because bit 2 is masked off, while 3 and 10 fail. A failed mask test
                // reaches the else branch without x() being called on the composer.
                int $force = ((Number) p2).intValue();
                // Skip the group when the changed flags allow it and the composer is skipping.
                if (($force & 0xb) == 2 && $composer.x()) {
                    $composer.P();
                } else {
                    n0.P_2 marker = n0.s_2.a;
                }
                return Unit.INSTANCE;
            // Cases 1 to 6 copy case 0 exactly, so a change to the flag test has to be made in all
            // seven branches to keep the shared instances alike.
            case 1:
                n0.r_2 $composer2 = (n0.r_2) p1;
                int $force2 = ((Number) p2).intValue();
                if (($force2 & 0xb) == 2 && $composer2.x()) {
                    $composer2.P();
                } else {
                    n0.P_2 marker2 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 2:
                n0.r_2 $composer3 = (n0.r_2) p1;
                int $force3 = ((Number) p2).intValue();
                if (($force3 & 0xb) == 2 && $composer3.x()) {
                    $composer3.P();
                } else {
                    n0.P_2 marker3 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 3:
                n0.r_2 $composer4 = (n0.r_2) p1;
                int $force4 = ((Number) p2).intValue();
                if (($force4 & 0xb) == 2 && $composer4.x()) {
                    $composer4.P();
                } else {
                    n0.P_2 marker4 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 4:
                n0.r_2 $composer5 = (n0.r_2) p1;
                int $force5 = ((Number) p2).intValue();
                if (($force5 & 0xb) == 2 && $composer5.x()) {
                    $composer5.P();
                } else {
                    n0.P_2 marker5 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 5:
                n0.r_2 $composer6 = (n0.r_2) p1;
                int $force6 = ((Number) p2).intValue();
                if (($force6 & 0xb) == 2 && $composer6.x()) {
                    $composer6.P();
                } else {
                    n0.P_2 marker6 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 6:
                n0.r_2 $composer7 = (n0.r_2) p1;
                int $force7 = ((Number) p2).intValue();
                if (($force7 & 0xb) == 2 && $composer7.x()) {
                    $composer7.P();
                } else {
                    n0.P_2 marker7 = n0.s_2.a;
                }
                return Unit.INSTANCE;
            case 7:
                // From here on, any p1 that is not a Q0.A_2 throws ClassCastException at the first
                // cast, and a null p2 throws NullPointerException at intValue.
                Q0.A_2 $this$measure7 = (Q0.A_2) p1;
                int maxWidth7 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure7, "intrinsicMeasurable");
                // Calls b with the int from p2 and returns its result unchanged; case 11 makes the
                // same call.
                return $this$measure7.b(maxWidth7);
            case 8:
                Q0.A_2 $this$measure8 = (Q0.A_2) p1;
                int maxWidth8 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure8, "intrinsicMeasurable");
                // a0 is also called by case 12 with the same argument.
                return $this$measure8.a0(maxWidth8);
            case 9:
                Q0.A_2 $this$measure9 = (Q0.A_2) p1;
                int maxHeight9 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure9, "intrinsicMeasurable");
                // d0 here and in case 13 receives the same int.
                return $this$measure9.d0(maxHeight9);
            case 10:
                Q0.A_2 $this$measure10 = (Q0.A_2) p1;
                int maxHeight10 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure10, "intrinsicMeasurable");
                // P is also called by case 14 and by every index sent to the default.
                return $this$measure10.P(maxHeight10);
            case 11:
                Q0.A_2 $this$measure11 = (Q0.A_2) p1;
                int maxWidth11 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure11, "intrinsicMeasurable");
                return $this$measure11.b(maxWidth11);
            case 12:
                Q0.A_2 $this$measure12 = (Q0.A_2) p1;
                int maxWidth12 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure12, "intrinsicMeasurable");
                return $this$measure12.a0(maxWidth12);
            case 13:
                Q0.A_2 $this$measure13 = (Q0.A_2) p1;
                int maxHeight13 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure13, "intrinsicMeasurable");
                return $this$measure13.d0(maxHeight13);
            // Reached by MeasureLambda14 and by any instance built with an index beyond the listed
            // cases.
            default:
                Q0.A_2 $this$measure14 = (Q0.A_2) p1;
                int maxHeight14 = ((Number) p2).intValue();
                k6.Intrinsics.f($this$measure14, "intrinsicMeasurable");
                return $this$measure14.P(maxHeight14);
        }
    }
}
