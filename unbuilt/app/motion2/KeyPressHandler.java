/*
 * Turns click-like keys into press interactions. A type-2 event for one of three key codes records
 * a press, built at the current position, in the map and hands it to u6.D_2.u. A type-1 event for
 * the same key removes that press, hands off a release and calls onKeyUp. Opcode 0 uses
 * FourFloatValue and PressRelease, and any other opcode uses the overscroll press and release
 * types; the logic is otherwise the same. The map outlives single calls and holds at most one
 * press per key.
 */
package app.motion2;

import android.view.KeyEvent;

import app.editor.ui.KeyEventTypes;

import overscroll.OverscrollConstants;
import overscroll.OverscrollPress;
import overscroll.OverscrollRelease;

import java.util.Map;

public final class KeyPressHandler extends k6.l_2 implements j6.c {
    public final int $opcode;
    public final boolean $isEnabled;
    /**
     * Presses not yet released, keyed by an L0.a_2 built from the key. A press is added only when
     * its key is absent, so each key maps to at most one press.
     */
    public final Map $pendingPresses;
    /**
     * Its value, cast to C0.c, supplies the field a that each new press is built from.
     */
    public final n0.u0_2 $shouldTracking;
    public final app.pipeline.C_2 $scope;
    public final j6.a_2 $onKeyUp;
    public final a0.m_2 $interactionSource;

    public KeyPressHandler(boolean isEnabled, Map map, n0.O_2 state, app.pipeline.C_2 coroutineScope, j6.a_2 onKeyUp, a0.m_2 mutableInteractionSource, int opcode) {
        super(1);
        this.$opcode = opcode;
        this.$isEnabled = isEnabled;
        this.$pendingPresses = map;
        this.$shouldTracking = state;
        this.$scope = coroutineScope;
        this.$onKeyUp = onKeyUp;
        this.$interactionSource = mutableInteractionSource;
    }

    @Override
    public final Object d(Object p0) {
        j6.a_2 onKeyUp = this.$onKeyUp;
        n0.u0_2 state = this.$shouldTracking;
        boolean enabled = this.$isEnabled;
        Map map = this.$pendingPresses;
        a0.m_2 mutableInteractionSource = this.$interactionSource;
        app.pipeline.C_2 coroutineScope = this.$scope;
        switch (this.$opcode) {
            case 0: {
                KeyEvent event = ((L0.b_2) p0).a;
                k6.k_2.f(event, "keyEvent");
                boolean isHandled;
                // When disabled, both branches are passed over and the event is reported as
                // unhandled.
                if (enabled) {
                    int flags = TapTiming.defaultFlags;
                    if (KeyEventTypes.intsEqual(L0.c.D(event), 2)) {
                        // Only the upper 32 bits of the long from z.f.j are compared against the
                        // key codes.
                        int keyCode = (int) (z.f.j(event.getKeyCode()) >> 32);
                        // DPAD center, enter and numpad enter act as a click
                        if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
                            long key = z.f.j(event.getKeyCode());
                            // A repeated type-2 event for a key already in the map returns false
                            // without a second press. For example, the first event for key 66
                            // stores a press and returns true, a repeat returns false, and the
                            // type-1 event clears the entry so the next type-2 event starts a new
                            // press.
                            if (!map.containsKey(new L0.a_2(key))) {
                                a0.o_2 press = new a0.o_2(((C0.c) state.getValue()).a);
                                long key2 = z.f.j(event.getKeyCode());
                                map.put(new L0.a_2(key2), press);
                                u6.D_2.u(coroutineScope, null, 0, new FourFloatValue(mutableInteractionSource, press, null), 3);
                                return true;
                            }
                            return false;
                        }
                    }
                }
                // A type-2 event for any other key falls through to here and, since it is not type
                // 1, ends as unhandled.
                if (enabled) {
                    int flags = TapTiming.defaultFlags;
                    if (KeyEventTypes.intsEqual(L0.c.D(event), 1)) {
                        int keyCode2 = (int) (z.f.j(event.getKeyCode()) >> 32);
                        if (keyCode2 == 23 || keyCode2 == 66 || keyCode2 == 160) {
                            long key3 = z.f.j(event.getKeyCode());
                            // remove both clears the entry and returns it. With no entry, no
                            // release is sent, yet onKeyUp still runs and the event counts as
                            // handled.
                            a0.o_2 press2 = (a0.o_2) map.remove(new L0.a_2(key3));
                            if (press2 != null) {
                                u6.D_2.u(coroutineScope, null, 0, new PressRelease(mutableInteractionSource, press2, null), 3);
                            }
                            // Runs after the release is handed off, once for each type-1 event for
                            // these keys.
                            onKeyUp.U();
                            isHandled = true;
                        } else {
                            isHandled = false;
                        }
                    } else {
                        isHandled = false;
                    }
                } else {
                    isHandled = false;
                }
                return isHandled;
            }
            // Same flow as case 0, using OverscrollConstants and the overscroll press and release
            // classes; the release part is written as early negative checks but gives the same
            // results.
            default: {
                KeyEvent event2 = ((L0.b_2) p0).a;
                k6.k_2.f(event2, "keyEvent");
                boolean isHandled2;
                if (enabled) {
                    int flags = OverscrollConstants.defaultFlags;
                    if (KeyEventTypes.intsEqual(L0.c.D(event2), 2)) {
                        int keyCode3 = (int) (z.f.j(event2.getKeyCode()) >> 32);
                        if (keyCode3 == 23 || keyCode3 == 66 || keyCode3 == 160) {
                            long key4 = z.f.j(event2.getKeyCode());
                            if (!map.containsKey(new L0.a_2(key4))) {
                                a0.o_2 press3 = new a0.o_2(((C0.c) state.getValue()).a);
                                long key5 = z.f.j(event2.getKeyCode());
                                map.put(new L0.a_2(key5), press3);
                                u6.D_2.u(coroutineScope, null, 0, new OverscrollPress(mutableInteractionSource, press3, null), 3);
                                return true;
                            }
                            return false;
                        }
                    }
                }
                if (!enabled) {
                    isHandled2 = false;
                } else {
                    int flags = OverscrollConstants.defaultFlags;
                    if (!KeyEventTypes.intsEqual(L0.c.D(event2), 1)) {
                        isHandled2 = false;
                    } else {
                        int keyCode4 = (int) (z.f.j(event2.getKeyCode()) >> 32);
                        if (keyCode4 != 23 && keyCode4 != 66 && keyCode4 != 160) {
                            isHandled2 = false;
                        } else {
                            long key6 = z.f.j(event2.getKeyCode());
                            // As in case 0, a missing entry still leads to onKeyUp and a true
                            // result.
                            a0.o_2 press4 = (a0.o_2) map.remove(new L0.a_2(key6));
                            if (press4 != null) {
                                u6.D_2.u(coroutineScope, null, 0, new OverscrollRelease(mutableInteractionSource, press4, null), 3);
                            }
                            onKeyUp.U();
                            isHandled2 = true;
                        }
                    }
                }
                return isHandled2;
            }
        }
    }
}
