/*
 * Canvas draw block that paints a rounded rectangle in dotColor, then a second one in ringColor
 * inset by 1dp on every side, both with the same 12dp corner radius. Where ringColor is opaque,
 * dotColor shows only as a 1dp rim.
 */
package app.ui.compose2;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.common.DrawValues;

import kotlin.Unit;

public final class DotIndicatorDraw extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final long dotColor;
    public final long ringColor;

    public DotIndicatorDraw(final long dotColor, final long ringColor) {
        super(1);
        this.dotColor = dotColor;
        this.ringColor = ringColor;
    }

    @Override
    public final Object invoke(final Object p1) {
        DrawScope $this$Canvas = (DrawScope) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        float cornerSize = DrawValues.toPx($this$Canvas, 12);
        long cornerRadius = CornerRadiusKt.CornerRadius(cornerSize, cornerSize);
        DrawValues.drawRoundRect($this$Canvas, this.dotColor, 0L, 0L, cornerRadius, 246);
        float inset = DrawValues.toPx($this$Canvas, 1);
        long topLeft = OffsetKt.Offset(inset, inset);
        float width = DrawValues.sizeWidth($this$Canvas);
        float doubleInset = 2 * inset;
        // The inner size removes the inset twice, once per side: a 48x48 area at 2px per dp gives
        // an offset of (2,2) and a 44x44 rectangle.
        long innerSize = SizeKt.Size(width - doubleInset, DrawValues.sizeHeight($this$Canvas) - doubleInset);
        DrawValues.drawRoundRect($this$Canvas, this.ringColor, topLeft, innerSize, cornerRadius, 240);
        return Unit.INSTANCE;
    }
}
