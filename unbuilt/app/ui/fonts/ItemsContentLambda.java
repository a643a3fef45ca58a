/*
 * A shared four-argument item lambda. It takes an item scope, an index, a composer and a change
 * mask, and unless the mask check skips, it calls SizeFactory.render with false, an empty string
 * and nulls.
 */
package app.ui.fonts;

import c0.e_2;

import j6.g_2;

import k6.k_2;
import k6.l_2;

import kotlin.Unit;

import n0.P_2;
import n0.r_2;
import n0.s_2;

import sizing.SizeFactory;

public final class ItemsContentLambda extends l_2 implements g_2 {
    public static final ItemsContentLambda INSTANCE = new ItemsContentLambda(4);

    public ItemsContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object X(Object obj, Object obj2, Object obj3, Object obj4) {
        e_2 itemScope = (e_2) obj;
        ((Number) obj2).intValue();
        r_2 composer = (r_2) obj3;
        int changed = ((Number) obj4).intValue();
        k_2.f(itemScope, "$this$items");
        // Skip rule. changed = 128 gives 128 & 641 = 128, and with composer.x() true composer.P()
        // is called. changed = 129 gives 129, so render runs.
        if ((changed & 641) == 128 && composer.x()) {
            composer.P();
        } else {
            P_2 marker = s_2.a;
            SizeFactory.render(false, "", null, null, null, composer, 54, 28);
        }
        return Unit.INSTANCE;
    }
}
