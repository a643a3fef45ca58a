/*
 * Single shared composable lambda that either skips via composer.P() or hands A.l_2.x() and a
 * resource string from z.f.G to Z_2.b.
 */
package app.coroutines.jobs;

import androidx.compose.material3.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;

public final class ButtonLabelContent extends Lambda implements Function2 {
    public static final ButtonLabelContent instance = new ButtonLabelContent(2);

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.x()) {
            composer.P();
        } else {
            Z_2.b(A.l_2.x(), z.f.G(2131820785, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    public ButtonLabelContent(int arity) {
        super(arity);
    }
}
