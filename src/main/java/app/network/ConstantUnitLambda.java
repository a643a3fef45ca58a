/*
 * Three shared one-argument function objects that ignore their argument and return Unit.INSTANCE
 * whatever their mode.
 */
package app.network;

import kotlin.Unit;

public final class ConstantUnitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConstantUnitLambda ZeroMode;
    public static final ConstantUnitLambda OneMode;
    public static final ConstantUnitLambda TwoMode;
    public final int mode;

    static {
        // The 1 is the arity passed to the superclass; the second number only tells the instances
        // apart.
        ZeroMode = new ConstantUnitLambda(1, 0);
        OneMode = new ConstantUnitLambda(1, 1);
        TwoMode = new ConstantUnitLambda(1, 2);
    }

    public ConstantUnitLambda(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns the same Unit.INSTANCE, so the mode never changes the result.
        switch (mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                unit = Unit.INSTANCE;
                return unit;
            default:
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
