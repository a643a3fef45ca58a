package scrollbar;

import Q0.A_2;
import Q0.B_2;
import Q0.C_2;
import Q0.E_2;

import W5.p_2;
import W5.w_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Measures every child with the incoming constraints unchanged. The reported size comes from those
 * same constraints, so it never depends on the children's sizes.
 */
public final class ThumbMeasurePolicy
implements B_2 {
    public final int variant;
    public final float positionFraction;

    public ThumbMeasurePolicy(int variant, float f) {
        this.variant = variant;
        this.positionFraction = f;
    }

    @Override
    public final C_2 e(E_2 measureScope, List list, long l) {
        // Only 0 selects the horizontal placement. Every other variant, not just 1, gets placement
        // variant 1.
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Iterable iterable = (Iterable)list;
                ArrayList placeables = new ArrayList(p_2.S(iterable));
                for (A_2 measurable : (Iterable<A_2>)iterable) {
                    // Children keep their input order, since ThumbPlacementLambda reads indices 0
                    // and 1.
                    placeables.add(measurable.a(l));
                }
                return measureScope.W(k1.a_2.h(l), k1.a_2.g(l), w_2.X, new ThumbPlacementLambda(placeables, l, this.positionFraction, 0));
            }
            default: {
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Iterable iterable = (Iterable)list;
                ArrayList placeables = new ArrayList(p_2.S(iterable));
                for (A_2 measurable : (Iterable<A_2>)iterable) {
                    placeables.add(measurable.a(l));
                }
                return measureScope.W(k1.a_2.h(l), k1.a_2.g(l), w_2.X, new ThumbPlacementLambda(placeables, l, this.positionFraction, 1));
            }
        }
    }
}
