/*
 * Two-argument function over a captured action and a changed-flags int, whose kind picks what is
 * composed unless the flag check routes to P(). Kinds 0 to 3 pass the action and one shared
 * content value from ScreenComposables or SheetComposables to q0_2.o, and kinds 0 and 2 also pass
 * colours from n_2.d. Kind 4 builds a TitleBar with a string resource and the default icon. Any
 * other kind forwards to ActionButton.render.
 */
package app.chart;

import actions.ActionButton;

import androidx.compose.material3.n_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;

import app.ui.common.ComposeHelpers;

import app.ui.util.ComposeUtils;

import app.compose.W_2;

import icons.IconFactory;

import kotlin.Unit;

public final class ComposableRenderer extends k6.l_2 implements j6.e_2 {
    public final j6.a_2 action;
    public final int kind;
    /**
     * Flags supplied by the creator, reshaped per kind before they are forwarded.
     */
    public final int changed;

    public ComposableRenderer(j6.a_2 function0, int i, int i2) {
        super(2);
        this.kind = i2;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        int i = this.changed;
        j6.a_2 function0 = this.action;
        switch (this.kind) {
            case 0:
                n0.r_2 composer2 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.x()) {
                    composer2.P();
                } else {
                    W_2 whiteObject = n_2.a;
                    // The flags are shifted and masked, then ORed with a fixed constant: changed
                    // 48 gives 48 >> 3 = 6 and 6 & 14 = 6, so 805306374 is passed.
                    q0_2.o(function0, null, false, null, n_2.d(0L, ((x_2) composer2.k(z_2.a)).b(), 0L, 0L, composer2, 13), null, null, null, null, ScreenComposables.PLAIN_ITEM, composer2, (i >> 3 & 14) | 805306368, 494);
                }
                return Unit.INSTANCE;
            case 1:
                n0.r_2 composer3 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.x()) {
                    composer3.P();
                } else {
                    // Here the flags are masked without a shift, so changed 6 is forwarded as
                    // 805306374 and changed 48 as 805306368.
                    q0_2.o(function0, null, false, null, null, null, null, null, null, ScreenComposables.SELECTED_ITEM, composer3, (i & 14) | 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                n0.r_2 composer4 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.x()) {
                    composer4.P();
                } else {
                    W_2 whiteObject2 = n_2.a;
                    q0_2.o(function0, null, false, null, n_2.d(0L, ((x_2) composer4.k(z_2.a)).b(), 0L, 0L, composer4, 13), null, null, null, null, SheetComposables.ICON_ITEM, composer4, (i >> 3 & 14) | 805306368, 494);
                }
                return Unit.INSTANCE;
            case 3:
                n0.r_2 composer5 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.x()) {
                    composer5.P();
                } else {
                    q0_2.o(function0, null, false, null, null, null, null, null, null, SheetComposables.EXTRA_ITEM, composer5, (i & 14) | 805306368, 510);
                }
                return Unit.INSTANCE;
            case 4:
                n0.r_2 composer6 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.x()) {
                    composer6.P();
                } else {
                    String stringById = ComposeHelpers.getStringById(2131820799, composer6);
                    // Only bits 4 to 6 of the flags pass through: changed 48 stays 48, while
                    // changed 7 becomes 0.
                    ComposeUtils.TitleBar(stringById, function0, null, IconFactory.defaultIcon(), composer6, i & 112, 4);
                }
                return Unit.INSTANCE;
            default:
                n0.r_2 composer7 = (n0.r_2) obj;
                ((Number) obj2).intValue();
                // The int argument is ignored; the captured flags with bit 0 set, for example 48
                // becoming 49, go through n0.s_2.P.
                int intValue = n0.s_2.P(i | 1);
                ActionButton.render(function0, composer7, intValue);
                return Unit.INSTANCE;
        }
    }
}
