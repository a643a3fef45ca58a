/*
 * Three-argument suspend lambda whose body only passes its result to m6.b_2.H and returns
 * Unit.INSTANCE. t ignores its first two arguments, creates a new instance of arity 3 bound to the
 * given continuation, and runs its body at once. The mode values select branches that behave
 * identically.
 */
package app.animation;

import kotlin.Unit;

public final class SwitchSuspendLambda extends b6.i_2 implements j6.f {
    public final int mode;

    public SwitchSuspendLambda(int arity, Z5.d_2 continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object n(Object result) {
        switch (mode) {
            case 0:
                m6.b_2.H(result);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                m6.b_2.H(result);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                m6.b_2.H(result);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                m6.b_2.H(result);
                unit = Unit.INSTANCE;
                return unit;
            default:
                m6.b_2.H(result);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    @Override
    public final Object t(Object o, Object o1, Object o2) {
        Z5.d_2 continuation = (Z5.d_2) o2;
        switch (mode) {
            case 0:
                return new SwitchSuspendLambda(3, continuation, 0).n(Unit.INSTANCE);
            case 1:
                return new SwitchSuspendLambda(3, continuation, 1).n(Unit.INSTANCE);
            case 2:
                return new SwitchSuspendLambda(3, continuation, 2).n(Unit.INSTANCE);
            case 3:
                return new SwitchSuspendLambda(3, continuation, 3).n(Unit.INSTANCE);
            // A mode above 3 or below 0, such as 7, yields a new instance with mode 4; because n
            // does the same in every branch, the result is unchanged.
            default:
                return new SwitchSuspendLambda(3, continuation, 4).n(Unit.INSTANCE);
        }
    }
}
