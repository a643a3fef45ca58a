package app.ui.compose2;

import android.graphics.Canvas;

import kotlin.Unit;

public final class CanvasLayerDraw extends k6.Lambda implements j6.ComposableFunction1 {
    public final D0.Brush shape;
    public final long leftOffset;
    public final long rightOffset;
    public final boolean showExtra;

    public CanvasLayerDraw(final D0.Brush shape, final long leftOffset, final long rightOffset, final boolean showExtra) {
        super(1);
        this.shape = shape;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.showExtra = showExtra;
    }

    @Override
    public final Object invoke(final Object p1) {
        F0.DrawScope $this$Canvas = (F0.DrawScope) p1;
        k6.Intrinsics.f($this$Canvas, "$this$Canvas");
        Canvas canvas = D0.CanvasInterop.a($this$Canvas.I().m());
        // Null bounds make the offscreen layer cover the whole canvas; every circle below lands in
        // it until the restore.
        int saveCount = canvas.saveLayer(null, null);
        float strokeWidth = $this$Canvas.D(2.0F);
        float radius = C0.Size.c($this$Canvas.j()) / 2;
        float halfStroke = strokeWidth / 2;
        // Pulling the radius in by half the stroke keeps the ring inside the bounds: with a size
        // value of 48 and a 4 px stroke, the ring sits at 22 and its outer edge at 24.
        float ringRadius = radius - halfStroke;
        F0.Stroke stroke = new F0.Stroke(strokeWidth, 0.0F, 0, 0, null, 30);
        F0.DrawScope.n0($this$Canvas, this.shape, ringRadius, stroke, 108);
        F0.DrawScope.k0($this$Canvas, this.leftOffset, C0.Size.c($this$Canvas.j()) / 2 - 2 * strokeWidth, 0L, 0.0F, null, 124);
        // This is two strokes plus half a stroke in from the edge. With the same numbers, it is 24
        // - 8 - 2 = 14, against 16 for the disc drawn just before.
        float innerRadius = C0.Size.c($this$Canvas.j()) / 2 - 2 * strokeWidth - halfStroke;
        F0.DrawScope.k0($this$Canvas, this.rightOffset, innerRadius, 0L, 0.0F, null, 124);
        // The extra pair is a quarter-size disc with a second circle drawn over it, 1 dp smaller.
        if (this.showExtra) {
            F0.DrawScope.k0($this$Canvas, this.leftOffset, C0.Size.c($this$Canvas.j()) / 4, 0L, 0.0F, null, 124);
            F0.DrawScope.k0($this$Canvas, D0.ColorValue.b, C0.Size.c($this$Canvas.j()) / 4 - $this$Canvas.D(1), 0L, 0.0F, null, 60);
        }

        // Must get the count saveLayer returned, so the layer is composited and the canvas state
        // is back as it was.
        canvas.restoreToCount(saveCount);
        return Unit.INSTANCE;
    }
}
