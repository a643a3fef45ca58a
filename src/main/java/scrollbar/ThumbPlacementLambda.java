/*
 * Positions two measured children inside a scrollbar layout. The first child moves along the track
 * by positionFraction, and the second stays pinned at the track's start on the same edge. Both
 * branches read sizes from the packed constraints captured at measure time, so placement matches
 * the size the layout reported. placeRelative mirrors x in right-to-left layouts.
 */
package scrollbar;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import app.common.ValueText;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThumbPlacementLambda
extends Lambda
implements Function1 {
    public final int variant;
    /**
     * Must hold at least two placeables, or get throws. Index 0 is the moving child and index 1
     * the fixed one.
     */
    public final List placeables;
    public final long constraints;
    public final float positionFraction;

    public ThumbPlacementLambda(ArrayList list, long l, float f, int variant) {
        super(1);
        this.variant = variant;
        this.placeables = list;
        this.constraints = l;
        this.positionFraction = f;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                // Along the bottom edge: the first placeable is offset horizontally by the fraction
                PlacementScope p = (PlacementScope)object;
                Intrinsics.checkNotNullParameter(p, "$this$layout");
                List list2 = this.placeables;
                Placeable placeable = (Placeable)list2.get(0);
                Placeable placeable2 = (Placeable)list2.get(1);
                long l = this.constraints;
                // Example: with maxWidth 400, fraction 0.25, maxHeight 20 and a child 8 high, the
                // child lands at x 100, y 12. The int cast truncates, so 0.2499 of 400 gives 99.
                p.placeRelative(placeable, (int)((float)ValueText.constraintsMaxWidth(l) * this.positionFraction), ValueText.constraintsMaxHeight(l) - placeable.getHeight(), 0f);
                // The second child starts at x 0 and is bottom-aligned by its own height.
                p.placeRelative(placeable2, 0, ValueText.constraintsMaxHeight(l) - placeable2.getHeight(), 0f);
                return Unit.INSTANCE;
            }
            default: {
                // Along the end edge: the first placeable is offset vertically by the fraction
                PlacementScope p = (PlacementScope)object;
                Intrinsics.checkNotNullParameter(p, "$this$layout");
                List list2 = this.placeables;
                Placeable placeable = (Placeable)list2.get(0);
                Placeable placeable2 = (Placeable)list2.get(1);
                long l = this.constraints;
                // Example: maxHeight 300 with fraction 0.5 gives y 150. A fraction of 1 puts the
                // child's top at maxHeight itself.
                int n = (int)((float)ValueText.constraintsMaxHeight(l) * this.positionFraction);
                p.placeRelative(placeable, ValueText.constraintsMaxWidth(l) - placeable.getWidth(), n, 0f);
                // Both children sit flush with the end edge, each offset by its own width; the
                // second stays at y 0.
                p.placeRelative(placeable2, ValueText.constraintsMaxWidth(l) - placeable2.getWidth(), 0, 0f);
                return Unit.INSTANCE;
            }
        }
    }
}
