/*
 * Canvas draw block that opens an offscreen layer on the native canvas and strokes an outer ring
 * with the brush. It then fills two concentric circles with the leftOffset and rightOffset values
 * in the colour slot. When showExtra is set, it adds a quarter-size pair topped with black. All
 * radii come from the scope's smaller side, so the figure stays centred in a non-square area.
 */
package app.ui.compose2;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.common.DrawValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CanvasLayerDraw extends Lambda implements Function1 {
    public final Brush shape;
    public final long leftOffset;
    public final long rightOffset;
    public final boolean showExtra;

    public CanvasLayerDraw(final Brush shape, final long leftOffset, final long rightOffset, final boolean showExtra) {
        super(1);
        this.shape = shape;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.showExtra = showExtra;
    }

    @Override
    public final Object invoke(final Object p1) {
        DrawScope $this$Canvas = (DrawScope) p1;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas($this$Canvas.getDrawContext().getCanvas());
        // Drawing into a saved layer lets the circles composite as one group; restoreToCount at
        // the end must get this exact count back.
        int saveCount = canvas.saveLayer(null, null);
        float strokeWidth = DrawValues.toPx($this$Canvas, 2.0F);
        float radius = DrawValues.minDimension($this$Canvas) / 2;
        float halfStroke = strokeWidth / 2;
        // A stroke is centred on its path, so pulling the radius in by half the width keeps the
        // ring's outer edge on the bounds: with a 100px side and a 4px stroke, 50 becomes 48, the
        // next circle is 42 and the inner one 40.
        float ringRadius = radius - halfStroke;
        Stroke stroke = DrawValues.stroke(strokeWidth, 0, null);
        DrawValues.drawCircle($this$Canvas, this.shape, ringRadius, stroke);
        DrawValues.drawCircle($this$Canvas, this.leftOffset, DrawValues.minDimension($this$Canvas) / 2 - 2 * strokeWidth, false);
        float innerRadius = DrawValues.minDimension($this$Canvas) / 2 - 2 * strokeWidth - halfStroke;
        DrawValues.drawCircle($this$Canvas, this.rightOffset, innerRadius, false);
        if (this.showExtra) {
            DrawValues.drawCircle($this$Canvas, this.leftOffset, DrawValues.minDimension($this$Canvas) / 4, false);
            DrawValues.drawCircle($this$Canvas, ColorKt.Color(0xFF000000), DrawValues.minDimension($this$Canvas) / 4 - DrawValues.toPx($this$Canvas, 1), true);
        }

        canvas.restoreToCount(saveCount);
        return Unit.INSTANCE;
    }
}
