/*
 * Measures a scrollbar layout's children and places them through ThumbPlacementLambda. It unpacks
 * the incoming constraints, measures every child with those same constraints and claims the full
 * maximum width and height. It then hands the resulting placeables and the stored fraction to the
 * placement lambda, whose variant picks bottom-edge or end-edge placement.
 */
package scrollbar;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import app.common.JavaMeasurePolicy;

import app.common.ValueText;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbMeasurePolicy
extends JavaMeasurePolicy {
    public final int variant;
    /**
     * Thumb position as a share of the track length, passed straight to the placement step.
     */
    public final float positionFraction;

    public ThumbMeasurePolicy(int variant, float f) {
        this.variant = variant;
        this.positionFraction = f;
    }

    @Override
    public final MeasureResult e(MeasureScope measureScope, List list, Object constraints) {
        // Constraints arrive boxed as an Object and are unpacked to their packed long form first.
        long l = ValueText.constraintsValue(constraints);
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Iterable iterable = (Iterable)list;
                // Presized to the child count, falling back to 10 when the input is not a
                // collection.
                ArrayList placeables = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Measurable measurable : (Iterable<Measurable>)iterable) {
                    placeables.add(ValueText.measure(measurable, l));
                }
                // The layout takes the maximum constraint size on both axes, so bounded
                // constraints are assumed. No alignment lines are reported.
                return measureScope.layout(ValueText.constraintsMaxWidth(l), ValueText.constraintsMaxHeight(l), MapsKt.emptyMap(), new ThumbPlacementLambda(placeables, l, this.positionFraction, 0));
            }
            default: {
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Iterable iterable = (Iterable)list;
                ArrayList placeables = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Measurable measurable : (Iterable<Measurable>)iterable) {
                    placeables.add(ValueText.measure(measurable, l));
                }
                // Same as the first branch, but with placement variant 1.
                return measureScope.layout(ValueText.constraintsMaxWidth(l), ValueText.constraintsMaxHeight(l), MapsKt.emptyMap(), new ThumbPlacementLambda(placeables, l, this.positionFraction, 1));
            }
        }
    }
}
