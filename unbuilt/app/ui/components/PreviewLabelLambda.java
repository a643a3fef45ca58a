/*
 * Three shared two-argument instances, primary, secondary and tertiary, carry tags 0, 1 and 2, and
 * each draws one icon with a string resource through Z_2.b. DefaultSlotHolder and SlotHolder pass
 * these instances to Y5.a_2.s. Each body draws unless changed & 11 equals 2 and composer.x() is
 * true.
 */
package app.ui.components;

import androidx.compose.material3.Z_2;

import app.ui.common.ComposeHelpers;
import app.ui.compose3.UiHelpers;
import app.ui.icons.IconProvider;

import kotlin.Unit;

import n0.r_2;

public final class PreviewLabelLambda extends k6.l_2 implements j6.e_2 {
    /**
     * Tag 0: the add icon with string 2131820925, which DefaultSlotHolder uses.
     */
    public static final PreviewLabelLambda primary;
    public static final PreviewLabelLambda secondary;
    public static final PreviewLabelLambda tertiary;
    public final int tag;

    static {
        primary = new PreviewLabelLambda(2, 0);
        secondary = new PreviewLabelLambda(2, 1);
        tertiary = new PreviewLabelLambda(2, 2);
    }

    public PreviewLabelLambda(int arity, int tag) {
        super(arity);
        this.tag = tag;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (tag) {
            case 0: {
                r_2 composer = (r_2) composerArg;
                // changed 2 or 6 gives 2 and may skip; changed 3 gives 3 and draws.
                if (((((Number) changedArg).intValue() & 11) != 2 || !composer.x()))
                    Z_2.b(UiHelpers.getAddIcon(), ComposeHelpers.getStringById(2131820925, composer), null, 0L, composer, 0, 12);
                else composer.P();
                return Unit.INSTANCE;
            }
            case 1: {
                r_2 composer = (r_2) composerArg;
                if (((((Number) changedArg).intValue() & 11) != 2 || !composer.x()))
                    Z_2.b(IconProvider.getSecondaryIcon(), ComposeHelpers.getStringById(2131820758, composer), null, 0L, composer, 0, 12);
                else composer.P();
                return Unit.INSTANCE;
            }
            // Tag 2, and any higher tag, draws the tertiary icon.
            default: {
                r_2 composer = (r_2) composerArg;
                if (((((Number) changedArg).intValue() & 11) != 2 || !composer.x()))
                    Z_2.b(IconProvider.getTertiaryIcon(), ComposeHelpers.getStringById(2131820785, composer), null, 0L, composer, 0, 12);
                else composer.P();
                return Unit.INSTANCE;
            }
        }
    }
}
