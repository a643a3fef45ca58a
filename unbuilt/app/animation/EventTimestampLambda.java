/*
 * Two-argument callback that records a long taken from its second argument into the shared
 * target's X field. It passes the event through k6.k_2.f, then Z4.b_2.i with pointerState, then
 * event.a(), and only afterwards stores the long; both branches do exactly this and return
 * Unit.INSTANCE.
 */
package app.animation;

import kotlin.Unit;

public final class EventTimestampLambda extends k6.l_2 implements j6.e_2 {
    public final O0.c pointerState;
    public final k6.v_2 target;
    public final int mode;

    public EventTimestampLambda(O0.c pointerState, k6.v_2 target, int mode) {
        super(2);
        this.mode = mode;
        this.pointerState = pointerState;
        this.target = target;
    }

    @Override
    public final Object v(Object o, Object o1) {
        switch (mode) {
            case 0:
                N0.l_2 event = (N0.l_2) o;
                // The long is read from field a before the event calls but written to target only
                // after them.
                long origin = ((C0.c) o1).a;
                k6.k_2.f(event, "event");
                Z4.b_2.i(pointerState, event);
                event.a();
                k6.v_2 target = this.target;
                target.X = origin;
                return Unit.INSTANCE;
            default:
                event = (N0.l_2) o;
                origin = ((C0.c) o1).a;
                k6.k_2.f(event, "event");
                Z4.b_2.i(pointerState, event);
                event.a();
                target = this.target;
                target.X = origin;
                return Unit.INSTANCE;
        }
    }
}
