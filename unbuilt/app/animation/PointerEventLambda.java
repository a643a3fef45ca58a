/*
 * One-argument event handler that turns an event into a long value and sends it, wrapped, to a
 * channel. After passing the event and pointerState to Z4.b_2.i, it stops if Z4.a_2.o(event) is
 * true; otherwise it takes Z4.a_2.J(event, false), calls event.a(), runs the value through C0.c.i
 * with -1.0F when invertDelta is set, and hands the wrapped value to channel.n. Mode 0 wraps in
 * PackedInstant, any other mode in Z.n_2.
 */
package app.animation;

import kotlin.Unit;

public final class PointerEventLambda extends k6.l_2 implements j6.c {
    public final boolean invertDelta;
    public final O0.c pointerState;
    public final w6.r_2 channel;
    public final int mode;

    public PointerEventLambda(O0.c pointerState, w6.h_2 channel, boolean invertDelta, int mode) {
        super(1);
        this.mode = mode;
        this.pointerState = pointerState;
        this.channel = channel;
        this.invertDelta = invertDelta;
    }

    @Override
    public final Object d(Object o) {
        switch (mode) {
            case 0:
                N0.l_2 event = (N0.l_2) o;
                k6.k_2.f(event, "event");
                Z4.b_2.i(pointerState, event);
                if (!Z4.a_2.o(event)) {
                    long clamped = Z4.a_2.J(event, false);
                    event.a();
                    // With invertDelta false, the value from Z4.a_2.J is sent unchanged.
                    long payload = invertDelta ? C0.c.i(-1.0F, clamped) : clamped;
                    PackedInstant delta = new PackedInstant(payload);
                    channel.n(delta);
                }
                return Unit.INSTANCE;
            default:
                event = (N0.l_2) o;
                k6.k_2.f(event, "event");
                Z4.b_2.i(pointerState, event);
                if (!Z4.a_2.o(event)) {
                    long clamped = Z4.a_2.J(event, false);
                    event.a();
                    long payload = invertDelta ? C0.c.i(-1.0F, clamped) : clamped;
                    Z.n_2 delta = new Z.n_2(payload);
                    channel.n(delta);
                }
                return Unit.INSTANCE;
        }
    }
}
