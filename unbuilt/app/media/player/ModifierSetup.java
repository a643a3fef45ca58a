/*
 * One Function1 class serves three shared instances that differ only by variant: a LazyRow content
 * builder, a graphicsLayer block and a drawWithContent block. Every instance passes arity 1 to
 * Lambda.
 */
package app.media.player;

import C0.c;

import D0.I_2;
import D0.t;

import F0.d_2;

import F5.e_2;

import S0.F_2;

import androidx.compose.foundation.lazy.LazyListScope;

import c0.u_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u0.a_2;

public final class ModifierSetup extends Lambda implements Function1 {
    public static final ModifierSetup lazyRowSetup = new ModifierSetup(1, 0);
    public static final ModifierSetup graphicsLayerSetup = new ModifierSetup(1, 1);
    public static final ModifierSetup drawWithContentSetup = new ModifierSetup(1, 2);
    public final int variant;

    /**
     * The first argument is the Lambda arity, and the second selects the branch in invoke.
     */
    public ModifierSetup(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                a_2 itemContent = ComposableSingletons.rowItemContent;
                // Emits five items with no keys, taking their content from
                // ComposableSingletons.rowItemContent.
                LazyRow.items(5, null, u_2.i0, itemContent);
                return Unit.INSTANCE;
            }
            case 1: {
                I_2 graphicsLayer = (I_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Writes 0.99f to the receiver's Z and leaves everything else as it was.
                graphicsLayer.Z = 0.99f;
                return Unit.INSTANCE;
            }
            default: {
                F_2 drawWithContent = (F_2) obj;
                Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                // The receiver's b() runs first, so the gradient call below comes after it.
                drawWithContent.b();
                // Gradient overlay drawn over the content
                d_2.o0(drawWithContent, e_2.x(new Pair[]{new Pair<>(Float.valueOf(0.0f), new t(t.b)), new Pair<>(Float.valueOf(1.0f), new t(t.i_3))}, c.b, c.c, 0), 0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            }
        }
    }
}
