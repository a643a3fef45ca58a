package app.canvas.menu;

import Q0.E_2;
import Q0.P_2;
import Q0.Q_2;

import android.graphics.RectF;

import app.editor.ui2.LayoutHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Placement step for the action menu. x follows the selected block's horizontal center, and y
 * picks a side of the block.
 */
public final class PositionLayoutLambda extends Lambda implements Function1 {
    public final CanvasActionMenuUiState selectedState;
    public final E_2 density;
    public final long size;
    public final int gap;
    public final Q_2 placeable;
    public final int offset;
    public final int topPadding;
    public final int bottomPadding;
    public final int verticalOffset;

    public PositionLayoutLambda(
            long size,
            E_2 measureScope,
            CanvasActionMenuUiState selectedState,
            int gap,
            int offset,
            Q_2 placeable,
            int topPadding,
            int bottomPadding,
            int verticalOffset
    ) {
        super(1);
        this.size = size;
        this.density = measureScope;
        this.selectedState = selectedState;
        this.gap = gap;
        this.offset = offset;
        this.placeable = placeable;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((P_2) obj, "$this$layout");
        long j = this.size;
        // Nothing is placed while either h(size) or g(size) is zero.
        if (k1.a_2.h(j) != 0 && k1.a_2.g(j) != 0) {
            CanvasActionMenuUiState canvasActionMenuUiState = this.selectedState;
            float centerX = canvasActionMenuUiState.selectedBlockRect.centerX();
            E_2 measureScope = this.density;
            // Centers on the block, then keeps x inside [j(size) + offset, h(size) - gap -
            // offset]. Example: S(centerX)=200, gap=120, offset=8, j=0, h=400 gives 140, inside
            // [8, 272]. S(centerX)=20 gives -40, which is clamped to 8.
            int roundToPx = measureScope.S(centerX) - (this.gap / 2);
            int minWidth = k1.a_2.j(j) + this.offset;
            int maxWidth = k1.a_2.h(j) - this.gap;
            int clampInt = LayoutHelpers.clampInt(roundToPx, minWidth, maxWidth - this.offset);
            RectF rect = canvasActionMenuUiState.selectedBlockRect;
            float centerY = rect.centerY();
            float height = rect.height();
            C0.d_2 insets = canvasActionMenuUiState.currentInsets;
            int minHeight = measureScope.S(insets.b) + k1.a_2.i(j);
            float halfHeight = height / 2;
            float blockTop = centerY - halfHeight;
            int topPadding = this.topPadding;
            int bottomPadding = this.bottomPadding;
            int verticalOffset = this.verticalOffset;
            // Place the menu above the block; if there is no room, below it, and if that overflows, over its top.
            int y = measureScope.S(blockTop) - topPadding - bottomPadding + (verticalOffset < 0 ? verticalOffset : 0);
            // Landing exactly on minHeight also counts as no room above.
            if (y <= minHeight) {
                y = measureScope.S(centerY + halfHeight) + bottomPadding + (verticalOffset > 0 ? verticalOffset : 0);
                if (topPadding + y + this.offset > k1.a_2.g(j) - measureScope.S(insets.d)) {
                    y = measureScope.S(blockTop) + this.offset + (verticalOffset >= 0 ? 0 : verticalOffset);
                }
            }
            P_2.b(this.placeable, clampInt, y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
