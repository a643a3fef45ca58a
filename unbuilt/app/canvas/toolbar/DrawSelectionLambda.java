package app.canvas.toolbar;

import D0.J_2;
import D0.p_2;
import D0.t;

import F0.d_2;
import F0.h_2;

import android.graphics.Canvas;

import app.camera.ui3.CameraComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the selection swatch from layered calls into one saved layer. Later calls paint over
 * earlier ones, so their order decides what stays visible.
 */
public final class DrawSelectionLambda extends Lambda implements Function1 {
    public final float strokeWidth;
    public final boolean drawShadow;
    public final long color;
    public final long secondaryColor;
    public final p_2 textStyle;
    public final t brush;
    public final boolean drawOutline;
    public final boolean drawHandles;

    /**
     * Either textStyle or brush must be non-null. With both null, invoke throws
     * IllegalStateException.
     */
    public DrawSelectionLambda(
            float strokeWidth,
            boolean drawShadow,
            long color,
            long secondaryColor,
            J_2 textStyle,
            t brush,
            boolean drawOutline,
            boolean drawHandles
    ) {
        super(1);

        this.strokeWidth = strokeWidth;
        this.drawShadow = drawShadow;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.textStyle = textStyle;
        this.brush = brush;
        this.drawOutline = drawOutline;
        this.drawHandles = drawHandles;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 text = (d_2) obj;
        Intrinsics.checkNotNullParameter(text, "$this$Canvas");
        // outlineGap is the constant 2, used here both to halve and to double.
        final float outlineGap = 2;
        final float textStrokeWidth = text.D(1);
        final float widthInPixels = text.D(this.strokeWidth);

        Canvas canvas = D0.c.a(text.I().m());
        // All drawing below happens inside this layer and is composited when restoreToCount runs.
        int saveCount = canvas.saveLayer(null, null);

        if (this.drawShadow) {
            // Worked values with C0.f.c(j()) = 100, widthInPixels = 4 and textStrokeWidth = 1:
            // this call gets 100/2 - 4/2 = 48.
            float minDimension = C0.f.c(text.j());

            d_2.k0(
                    text,
                    this.color,
                    minDimension / outlineGap -
                            widthInPixels / outlineGap,
                    0L,
                    0.0f,
                    new h_2(widthInPixels, 0.0f, 0, 0, null, 30),
                    108
            );
        }

        float width = C0.f.c(text.j());
        float strokeDiameter = widthInPixels * outlineGap;
        long secondaryColor = this.secondaryColor;
        // Same example: 100/2 - 8 = 42.
        d_2.k0(text, secondaryColor, width / outlineGap - strokeDiameter, 0L, 0.0f, null, 124);

        float sizeWidth2 = C0.f.c(text.j());
        // Same example: 42 - 1 = 41.
        float textMiddleLeft = sizeWidth2 / outlineGap - strokeDiameter - textStrokeWidth;

        p_2 textStyle = this.textStyle;
        if (textStyle != null) {
            d_2.n0(text, textStyle, textMiddleLeft, null, 124);
        } else {
            t brush1 = this.brush;
            if (brush1 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            d_2.k0(text, brush1.a, textMiddleLeft, 0L, 0.0f, null, 124);
        }
        if (this.drawOutline) {
            float sizeWidth3 = C0.f.c(text.j());
            float quarter = 4;
            // Same example: 100/4 = 25 here, then 24 for the t.b call.
            d_2.k0(text, secondaryColor, sizeWidth3 / quarter, 0L, 0.0f, null, 124);
            d_2.k0(text, t.b, C0.f.c(text.j()) / quarter - textStrokeWidth, 0L, 0.0f, null, 60);
        }
        if (this.drawHandles) {
            float handleStroke = textStrokeWidth * outlineGap;
            // Same example: inset = 6 + 2 = 8. The first v0 call gets 3 + 2 = 5, and the second
            // gets 2 + 2 = 4, drawn after it with the same endpoints.
            float inset = 1.5f * widthInPixels + handleStroke;
            long start = CameraComponentsKt.packFloats(inset, inset);
            long end = CameraComponentsKt.packFloats(C0.f.d(text.j()) - inset, C0.f.b(text.j()) - inset);
            float halfStroke = widthInPixels / outlineGap;

            d_2.v0(
                    text,
                    t.b(0.5f, t.d),
                    start,
                    end,
                    textStrokeWidth * 3 + halfStroke,
                    1,
                    480
            );

            long start2 = CameraComponentsKt.packFloats(inset, inset);
            long end2 = CameraComponentsKt.packFloats(C0.f.d(text.j()) - inset, C0.f.b(text.j()) - inset);
            d_2.v0(
                    text,
                    t.b,
                    start2,
                    end2,
                    handleStroke + halfStroke,
                    1,
                    480
            );
        }
        canvas.restoreToCount(saveCount);
        return Unit.INSTANCE;
    }
}
