/*
 * Measures two children. The first gets the incoming constraints. The second gets bounds from zero
 * up to the first child's size plus the padding on both sides. The layout takes the first child's
 * size, so the second child can be up to twice the padding wider and taller than the layout. Both
 * placeables, together with offsetX, padding and offsetY, go to a PlacementLambda.
 */
package app.camera.ui2;

import androidx.compose.ui.layout.Measurable;
import app.common.JavaMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.unit.ConstraintsKt;
import app.common.ValueText;
import kotlin.collections.MapsKt;

import java.util.List;

public final class PaddedMeasurePolicy extends JavaMeasurePolicy {
    public final int padding;
    public final int offsetX;
    public final int offsetY;

    public PaddedMeasurePolicy(int padding, int offsetX, int offsetY) {
        this.padding = padding;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
    // Adds two ints, clamping to Integer.MIN_VALUE / Integer.MAX_VALUE instead of overflowing.
    public static final int saturatedAdd(int value1, int value2) {
        int i = Integer.MAX_VALUE;
        // The checks run before the addition, so it never overflows.
        // saturatedAdd(Integer.MAX_VALUE, 1) fails the first test and keeps MAX_VALUE, while
        // saturatedAdd(Integer.MIN_VALUE, -1) fails the second test and gives MIN_VALUE.
        if (value1 <= 0 || value2 <= 0 || value1 <= Integer.MAX_VALUE - value2) {
            if (value1 >= 0 || value2 >= 0 || value1 >= Integer.MIN_VALUE - value2) {
                i = value1 + value2;
            } else {
                i = Integer.MIN_VALUE;
            }
        }
        return i;
    }

    @Override
    public final MeasureResult e(MeasureScope measureScope, List list, Object constraints) {
        Placeable placeable = ValueText.measure((Measurable) list.get(0), ValueText.constraintsValue(constraints));
        // For example, a 100 by 40 first child with padding 8 lets the second child measure
        // anywhere from 0 by 0 up to 116 by 56.
        Placeable paddedPlaceable = ValueText.measure((Measurable) list.get(1), ConstraintsKt.Constraints(0, saturatedAdd(placeable.getWidth(), this.padding * 2), 0, saturatedAdd(placeable.getHeight(), this.padding * 2)));
        return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new PlacementLambda(paddedPlaceable, this.offsetX, this.padding, this.offsetY, placeable, 0));
    }
}
