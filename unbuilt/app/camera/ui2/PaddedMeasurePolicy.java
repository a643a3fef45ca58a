package app.camera.ui2;

import Q0.A_2;
import Q0.B_2;
import Q0.C_2;
import Q0.E_2;
import Q0.Q_2;

import Y0.x_2;

import java.util.List;

/**
 * Measures two children: the second is measured to the first one's size plus padding on every
 * side, and the layout reports the first one's size.
 */
public final class PaddedMeasurePolicy implements B_2 {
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
        // i starts at Integer.MAX_VALUE, so skipping this branch returns it:
        // saturatedAdd(Integer.MAX_VALUE, 1) gives Integer.MAX_VALUE, and
        // saturatedAdd(Integer.MIN_VALUE, -1) gives Integer.MIN_VALUE.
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
    public final C_2 e(E_2 measureScope, List list, long constraints) {
        // The list must hold at least two measurables; index 0 sets the size.
        Q_2 placeable = ((A_2) list.get(0)).a(constraints);
        // A 100x40 first child with padding 8 yields 116x56 for the second; saturatedAdd keeps
        // sizes near Integer.MAX_VALUE from wrapping negative.
        Q_2 paddedPlaceable = ((A_2) list.get(1)).a(x_2.f(saturatedAdd(placeable.X, this.padding * 2), saturatedAdd(placeable.Y, this.padding * 2), 5));
        return measureScope.W(placeable.X, placeable.Y, W5.w_2.X, new PlacementLambda(paddedPlaceable, this.offsetX, this.padding, this.offsetY, placeable, 0));
    }
}
