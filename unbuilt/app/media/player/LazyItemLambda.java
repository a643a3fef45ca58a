/*
 * Supplies two shared four-argument item lambdas, listItem and gridItem, which differ only in the
 * scope type the first argument is cast to. Each unboxes and ignores the second argument, reads
 * changed flags from the fourth, and otherwise emits one EditorUiKt.TappableCard with a modifier
 * from Y5.a_2.k and 1.0.
 */
package app.media.player;

import app.editor.ui.EditorUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyItemLambda extends Lambda implements Function4 {
    public static final LazyItemLambda listItem = new LazyItemLambda(4, 0);
    public static final LazyItemLambda gridItem = new LazyItemLambda(4, 1);
    public final int variant;

    public LazyItemLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                d0.q_2 itemScope = (d0.q_2) obj;
                ((Number) obj2).intValue();
                n0.r_2 composer = (n0.r_2) obj3;
                int changed = ((Number) obj4).intValue();
                // A null scope makes the Kotlin intrinsic throw before the composer is touched.
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // With flags 128, 128 & 641 is 128, so composer.x() decides whether only
                // composer.P() runs. With flags 129 the result is 129 and the card is always
                // emitted.
                if ((changed & 641) == 128 && composer.x()) {
                    composer.P();
                    break;
                } else {
                    EditorUiKt.TappableCard(Y5.a_2.k(y0.j_2.X, 1.0f), null, null, 0.0f, null, composer, 6, 30);
                    break;
                }
            }
            default: {
                c0.e_2 itemScope = (c0.e_2) obj;
                ((Number) obj2).intValue();
                n0.r_2 composer2 = (n0.r_2) obj3;
                int changed = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                if ((changed & 641) == 128 && composer2.x()) {
                    composer2.P();
                    break;
                } else {
                    // The same call as in variant 0, so list and grid items render alike.
                    EditorUiKt.TappableCard(Y5.a_2.k(y0.j_2.X, 1.0f), null, null, 0.0f, null, composer2, 6, 30);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
