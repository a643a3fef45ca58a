/*
 * A three-argument function object with two bodies chosen by a stored selector. Selector 0 wraps a
 * variant-0 SideMenuLabelContent in a composable lambda and hands it to E_2.e together with the
 * composer taken from the second argument. Any other selector passes the label resource and dirty
 * flags to i on the first argument.
 */
package app.sidemenu;

import W5.E_2;

import k6.l_2;

import kotlin.Unit;

import n0.r_2;

public final class AnimatedMenuContent extends l_2 implements j6.f {
    // Selects which of the merged lambda bodies runs in t()
    public final int $$changed;
    public final int $labelRes;
    public final int $$dirty;

    public AnimatedMenuContent(int labelRes, int dirty, int variant) {
        super(3);
        this.$$changed = variant;
        this.$labelRes = labelRes;
        this.$$dirty = dirty;
    }

    @Override
    public final Object t(Object o, Object o1, Object o2) {
        switch ($$changed) {
            case 0:
                {
                    r_2 composer = (r_2) o1;
                    // The SideMenuLabelContent built here gets variant 0, so it draws the padded,
                    // white, label-large text.
                    E_2.e(null, false, 0L, 0.0F, 0.0F, 0.0F,
                            Y5.a_2.r(composer, 1261518785, new SideMenuLabelContent($labelRes, $$dirty, 0)), composer,
                            1572864, 63);
                    return Unit.INSTANCE;
                }
            default:
                {
                    n0.a_2 applier = (n0.a_2) o;
                    applier.i($labelRes, $$dirty);
                    return Unit.INSTANCE;
                }
        }
    }
}
