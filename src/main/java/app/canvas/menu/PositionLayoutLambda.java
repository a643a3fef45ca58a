/*
 * Placement step paired with MeasureLambda; it positions the measured menu near the selected
 * block. The block rectangle's centre, top and bottom are converted through roundDpToPx. The menu
 * is centred horizontally on the block and clamped inside the width constraints. Vertically it
 * tries above the block, then below it, then over its top, keeping clear of the top and bottom
 * insets from the state.
 */
package app.canvas.menu;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import android.graphics.RectF;

import app.common.ValueText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class PositionLayoutLambda extends Lambda implements Function1 {
    public final CanvasActionMenuUiState selectedState;
    public final MeasureScope density;
    public final long size;
    public final int gap;
    public final Placeable placeable;
    public final int offset;
    public final int topPadding;
    public final int bottomPadding;
    public final int verticalOffset;

    public PositionLayoutLambda(
            long size,
            MeasureScope measureScope,
            CanvasActionMenuUiState selectedState,
            int gap,
            int offset,
            Placeable placeable,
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
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) obj, "$this$layout");
        long j = this.size;
        // Nothing is placed while either the maximum width or height of size is zero.
        if (ValueText.constraintsMaxWidth(j) != 0 && ValueText.constraintsMaxHeight(j) != 0) {
            CanvasActionMenuUiState canvasActionMenuUiState = this.selectedState;
            float centerX = canvasActionMenuUiState.selectedBlockRect.centerX();
            MeasureScope measureScope = this.density;
            // Horizontal position is the block's centre minus half of gap, which MeasureLambda
            // fills with the menu width. Example: centre 200, gap 120, offset 16, min width 0 and
            // max width 360 give 140, clamped to 16..224, so 140. A centre of 340 gives 280, which
            // is clamped to 224.
            int roundToPx = ValueText.roundDpToPx(measureScope, centerX) - (this.gap / 2);
            int minWidth = ValueText.constraintsMinWidth(j) + this.offset;
            int maxWidth = ValueText.constraintsMaxWidth(j) - this.gap;
            int clampInt = RangesKt.coerceIn(roundToPx, minWidth, maxWidth - this.offset);
            RectF rect = canvasActionMenuUiState.selectedBlockRect;
            float centerY = rect.centerY();
            float height = rect.height();
            androidx.compose.ui.geometry.Rect insets = canvasActionMenuUiState.currentInsets;
            // Lowest allowed top edge: the converted top inset plus the minimum height constraint.
            int minHeight = ValueText.roundDpToPx(measureScope, insets.getTop()) + ValueText.constraintsMinHeight(j);
            float halfHeight = height / 2;
            float blockTop = centerY - halfHeight;
            int topPadding = this.topPadding;
            int bottomPadding = this.bottomPadding;
            int verticalOffset = this.verticalOffset;
            // Place the menu above the block; if there is no room, below it, and if that overflows, over its top.
            int y = ValueText.roundDpToPx(measureScope, blockTop) - topPadding - bottomPadding + (verticalOffset < 0 ? verticalOffset : 0);
            // Example: block top 50, topPadding 40, bottomPadding 8 and verticalOffset 0 give y =
            // 2. With minHeight 24 that is too high, so the below-block branch runs.
            if (y <= minHeight) {
                // Below the block, y is its converted bottom plus bottomPadding, plus
                // verticalOffset only when positive. Continuing the example, a bottom of 150 gives
                // 158.
                y = ValueText.roundDpToPx(measureScope, centerY + halfHeight) + bottomPadding + (verticalOffset > 0 ? verticalOffset : 0);
                // The below position is kept unless topPadding plus y plus offset passes the max
                // height less the converted bottom inset. Example: 40 + 158 + 16 = 214 against 800
                // - 48 = 752 keeps 158.
                if (topPadding + y + this.offset > ValueText.constraintsMaxHeight(j) - ValueText.roundDpToPx(measureScope, insets.getBottom())) {
                    y = ValueText.roundDpToPx(measureScope, blockTop) + this.offset + (verticalOffset >= 0 ? 0 : verticalOffset);
                }
            }
            ((Placeable.PlacementScope) obj).place(this.placeable, clampInt, y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
