/*
 * Three shared one-argument functions over an N0.l_2 pointer change, chosen by variant. FIRST
 * returns C0.c.f and SECOND returns C0.c.e of Z4.a_2.J(change, true). THIRD returns the negation
 * of a5.b_2.m on the change's h field. ComposedModifierFactory uses THIRD as its default
 * onDragEnd.
 */
package app.animation;

public final class DirectionPredicate extends k6.l_2 implements j6.c {
    public static final DirectionPredicate FIRST = new DirectionPredicate(1, 0);
    public static final DirectionPredicate SECOND = new DirectionPredicate(1, 1);
    public static final DirectionPredicate THIRD = new DirectionPredicate(1, 2);
    public final int variant;

    public DirectionPredicate(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object d(Object event) {
        switch (this.variant) {
            case 0: {
                N0.l_2 change = (N0.l_2) event;
                k6.k_2.f(change, "it");
                return C0.c.f(Z4.a_2.J(change, true));
            }
            case 1: {
                N0.l_2 change = (N0.l_2) event;
                k6.k_2.f(change, "it");
                return C0.c.e(Z4.a_2.J(change, true));
            }
            default: {
                N0.l_2 downEvent = (N0.l_2) event;
                k6.k_2.f(downEvent, "down");
                return !a5.b_2.m(downEvent.h, 2);
            }
        }
    }
}
