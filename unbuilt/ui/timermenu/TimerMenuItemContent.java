/*
 * Two-argument composable content whose behavior depends on a mode fixed by each constructor. Mode
 * 0 forwards a timer option and callbacks to SizeSpec.renderTimerMenuItem. Mode 1 forwards a
 * String and two other values to CommonUtils.IconTextButton. Mode 2 draws an optional leading
 * slot, a text slot and an optional trailing slot, each with a color chosen by the selected flag.
 * The generic fields hold different types per mode, so the casts in invoke only hold for the
 * constructor that set that mode.
 */
package ui.timermenu;

import D0.t;

import app.camera.ui2.ComposableSlotLambda;

import app.timer.option.TimerOption;

import app.support.CommonUtils;

import app.ui.SizeSpec;

import androidx.compose.material3.G_2;
import androidx.compose.material3.s0_2;

import app.compose.c0_2;

import j6.Function0;
import j6.Function1;
import j6.Function2;

import k6.Lambda;

import kotlin.Unit;

import n0.X_2;
import n0.r_2;
import n0.s_2;
import n0.u0_2;

import slots.SlotContentLambda;

import y0.m_2;

public final class TimerMenuItemContent extends Lambda implements Function2 {
    public final int mode;
    public final Object item;
    public final Object secondary;
    public final boolean selected;
    public final Object style;
    public final Object trailing;
    public final int flags;

    /**
     * Constructor for mode 0: style, secondary and trailing hold the two Function0 and the
     * Function1 that are passed on to renderTimerMenuItem.
     */
    public TimerMenuItemContent(TimerOption timerOption, boolean selected, Function0 function0, Function0 function02, Function1 function1, int flags) {
        super(2);
        this.mode = 0;
        this.item = timerOption;
        this.selected = selected;
        this.style = function0;
        this.secondary = function02;
        this.trailing = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled;
        s0_2 colors;
        Function2 function2;
        switch (this.mode) {
            case 0:
                r_2 composer = (r_2) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored. The stored flags, with bit 1 set, are passed
                // through s_2.P and forwarded.
                int updatedFlags = s_2.P(this.flags | 1);
                SizeSpec.renderTimerMenuItem((TimerOption) this.item, this.selected, (Function0) this.style, (Function0) this.secondary, (Function1) this.trailing, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                r_2 composer2 = (r_2) obj;
                ((Number) obj2).intValue();
                // Uses the same flag handling as mode 0.
                int updatedFlags2 = s_2.P(this.flags | 1);
                CommonUtils.IconTextButton((String) this.item, (H0.d_2) this.secondary, (m_2) this.trailing, this.selected, (Function0) this.style, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                // Leading icon, text and trailing icon, each drawn with its content color.
                r_2 composer3 = (r_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Draws unless the flags masked with 11 equal 2 and composer3.x() returns true, in
                // which case only composer3.P() runs. Flags 3 always draw, while flags 2 draw only
                // when x() returns false.
                if ((intValue & 11) != 2 || !composer3.x()) {
                    // Each V call in this branch is followed by exactly one q(false). This one is
                    // closed by the call after the optional leading block, which runs even when
                    // there is no leading slot.
                    composer3.V(1426254055);
                    int changed = this.flags;
                    function2 = (Function2) this.item;
                    enabled = this.selected;
                    colors = (s0_2) this.style;
                    if (function2 != null) {
                        C2.d_2 contentColor = G_2.a;
                        colors.getClass();
                        composer3.V(1521013607);
                        // The selected flag picks colors.b for the leading slot and colors.e
                        // otherwise. The text and trailing slots pick a or d, and c or f, in the
                        // same way.
                        long leadingColor = enabled ? colors.b : colors.e;
                        X_2[] leadingValues = new X_2[1];
                        // The chosen color is wrapped in t and turned into a state by s_2.J. That
                        // state's value goes through contentColor.G0 into the one-element array
                        // handed to s_2.a along with the wrapped slot lambda.
                        u0_2 leadingState = s_2.J(new t(leadingColor), composer3);
                        composer3.q(false);
                        leadingValues[0] = contentColor.G0(leadingState.getValue());
                        s_2.a(leadingValues, Y5.a_2.r(composer3, 2035552199, new SlotContentLambda(function2, changed, 9)), composer3, 56);
                    }
                    composer3.q(false);
                    C2.d_2 contentColor = G_2.a;
                    colors.getClass();
                    composer3.V(-1023108655);
                    long textColor = enabled ? colors.a : colors.d;
                    X_2[] textValues = new X_2[1];
                    u0_2 textState = s_2.J(new t(textColor), composer3);
                    composer3.q(false);
                    textValues[0] = contentColor.G0(textState.getValue());
                    // The text slot lambda receives item, secondary and trailing together with the
                    // stored flags.
                    s_2.a(textValues, Y5.a_2.r(composer3, -1728894036, new ComposableSlotLambda(c0_2.a, (Function2) this.item, (Function2) this.secondary, (Function2) this.trailing, changed, 13)), composer3, 56);
                    // The trailing icon is taken from secondary and is skipped when secondary is
                    // null.
                    function2 = (Function2) this.secondary;
                    if (function2 != null) {
                        composer3.V(1024062809);
                        long trailingColor = enabled ? colors.c : colors.f;
                        X_2[] trailingValues = new X_2[1];
                        u0_2 trailingState = s_2.J(new t(trailingColor), composer3);
                        composer3.q(false);
                        trailingValues[0] = contentColor.G0(trailingState.getValue());
                        s_2.a(trailingValues, Y5.a_2.r(composer3, 580312062, new SlotContentLambda(function2, changed, 10)), composer3, 56);
                    }
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for mode 2: item is the leading slot, style is the s0_2 color set, and secondary
     * and trailing are the further slots.
     */
    public TimerMenuItemContent(Function2 function2, s0_2 colors, boolean selected, int flags, Function2 function22, Function2 function23) {
        super(2);
        this.mode = 2;
        this.item = function2;
        this.style = colors;
        this.selected = selected;
        this.flags = flags;
        this.secondary = function22;
        this.trailing = function23;
    }

    /**
     * Constructor for mode 1: item is the String, secondary is the H0.d_2, trailing is the m_2,
     * and style holds the Function0.
     */
    public TimerMenuItemContent(String str, H0.d_2 imageVector, m_2 modifier, boolean selected, Function0 function0, int flags) {
        super(2);
        this.mode = 1;
        this.item = str;
        this.secondary = imageVector;
        this.trailing = modifier;
        this.selected = selected;
        this.style = function0;
        this.flags = flags;
    }
}
