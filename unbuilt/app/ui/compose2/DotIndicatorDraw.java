package app.ui.compose2;

import app.editor.ui.EditorUiKt;

import kotlin.Unit;

public final class DotIndicatorDraw extends k6.Lambda implements j6.ComposableFunction1 {
    public final long dotColor;
    public final long ringColor;

    public DotIndicatorDraw(final long dotColor, final long ringColor) {
        super(1);
        this.dotColor = dotColor;
        this.ringColor = ringColor;
    }

    @Override
    public final Object invoke(final Object p1) {
        F0.DrawScope $this$Canvas = (F0.DrawScope) p1;
        k6.Intrinsics.f($this$Canvas, "$this$Canvas");
        // The same 12 dp corner is used on both axes for both rectangles.
        float cornerSize = $this$Canvas.D(12);
        long cornerRadius = a5.SizeFactory.e(cornerSize, cornerSize);
        F0.DrawScope.M($this$Canvas, this.dotColor, 0L, 0L, cornerRadius, 0.0F, 246);
        float inset = $this$Canvas.D(1);
        long topLeft = app.camera.ui3.CameraComponentsKt.packFloats(inset, inset);
        float width = C0.Size.d($this$Canvas.j());
        float doubleInset = 2 * inset;
        long innerSize = EditorUiKt.packOffset(width - doubleInset, C0.Size.b($this$Canvas.j()) - doubleInset);
        // Drawn over the first rectangle, inset by 1 dp on each side. With a 2 px inset, a 100 by
        // 40 area gives an inner rectangle at (2, 2) of 96 by 36, leaving a 2 px band of dotColor
        // around it.
        F0.DrawScope.M($this$Canvas, this.ringColor, topLeft, innerSize, cornerRadius, 0.0F, 240);
        return Unit.INSTANCE;
    }
}
