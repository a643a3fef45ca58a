/*
 * Draws a round selection swatch into a DrawScope, all inside one saved layer on the native
 * canvas. In order: an optional outer ring, a filled disk in secondaryColor, and an inner disk
 * painted with the Brush field or, when that is null, the Color field. An optional small centre
 * dot and an optional diagonal line follow. Radii shrink from half the smaller side by amounts
 * derived from strokeWidth and a one-unit stroke.
 */
package app.canvas.toolbar;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import android.graphics.Canvas;

import app.common.DrawValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawSelectionLambda extends Lambda implements Function1 {
    public final float strokeWidth;
    public final boolean drawShadow;
    public final long color;
    public final long secondaryColor;
    public final Brush textStyle;
    public final Color brush;
    public final boolean drawOutline;
    public final boolean drawHandles;

    public DrawSelectionLambda(
            float strokeWidth,
            boolean drawShadow,
            long color,
            long secondaryColor,
            Brush textStyle,
            Color brush,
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
        DrawScope text = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(text, "$this$Canvas");
        // outlineGap is simply the constant 2, used both to halve and to double.
        final float outlineGap = 2;
        final float textStrokeWidth = DrawValues.toPx(text, 1);
        final float widthInPixels = DrawValues.toPx(text, this.strokeWidth);

        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(text.getDrawContext().getCanvas());
        // saveLayer with null bounds and paint covers the whole canvas; restoreToCount at the end
        // pops exactly this layer.
        int saveCount = canvas.saveLayer(null, null);

        if (this.drawShadow) {
            float minDimension = DrawValues.minDimension(text);

            // The radius is half the smaller side minus half the stroke, so the ring's outer edge
            // meets the bounds. Example: smaller side 100 and stroke 4 give radius 48, a band from
            // 46 to 50.
            DrawValues.drawCircle(
                    text,
                    this.color,
                    minDimension / outlineGap -
                            widthInPixels / outlineGap,
                    0L,
                    0.0f,
                    DrawValues.stroke(widthInPixels, 0, null),
                    108
            );
        }

        float width = DrawValues.minDimension(text);
        float strokeDiameter = widthInPixels * outlineGap;
        long secondaryColor = this.secondaryColor;
        // Continuing the example, this disk has radius 50 - 8 = 42, and with a one-unit stroke of
        // 2 the inner disk below gets 40.
        DrawValues.drawCircle(text, secondaryColor, width / outlineGap - strokeDiameter, 0L, 0.0f, null, 124);

        float sizeWidth2 = DrawValues.minDimension(text);
        float textMiddleLeft = sizeWidth2 / outlineGap - strokeDiameter - textStrokeWidth;

        Brush textStyle = this.textStyle;
        if (textStyle != null) {
            DrawValues.drawCircle(text, textStyle, textMiddleLeft, null, 124);
        } else {
            Color brush1 = this.brush;
            if (brush1 == null) {
                // Either the Brush or the Color must be set; with both null this throws before the
                // inner disk is drawn.
                throw new IllegalStateException("Required value was null.".toString());
            }
            DrawValues.drawCircle(text, DrawValues.unboxColor(brush1), textMiddleLeft, 0L, 0.0f, null, 124);
        }
        if (this.drawOutline) {
            float sizeWidth3 = DrawValues.minDimension(text);
            float quarter = 4;
            // Small centre dot: a disk a quarter of the smaller side in secondaryColor, then a
            // black one one unit smaller on top, giving 25 and 23 in the example.
            DrawValues.drawCircle(text, secondaryColor, sizeWidth3 / quarter, 0L, 0.0f, null, 124);
            DrawValues.drawCircle(text, ColorKt.Color(0xFF000000L), DrawValues.minDimension(text) / quarter - textStrokeWidth, 0L, 0.0f, null, 60);
        }
        if (this.drawHandles) {
            float handleStroke = textStrokeWidth * outlineGap;
            // Line ends are inset from the top-left and bottom-right corners by one and a half
            // strokes plus twice the unit. In the example that is 6 + 4 = 10, so the line runs
            // from (10, 10) to (90, 90) on a 100 square.
            float inset = 1.5f * widthInPixels + handleStroke;
            long start = DrawValues.offsetOf(inset, inset);
            long end = DrawValues.offsetOf(DrawValues.sizeWidth(text) - inset, DrawValues.sizeHeight(text) - inset);
            float halfStroke = widthInPixels / outlineGap;

            // The gray line goes first and is one unit wider than the black one drawn over it,
            // leaving a half-unit gray edge on each side: widths 8 and 6 in the example.
            DrawValues.drawLine(
                    text,
                    ColorKt.Color(0x80888888L), // Color.Gray at alpha 0.5
                    start,
                    end,
                    textStrokeWidth * 3 + halfStroke,
                    1,
                    480
            );

            long start2 = DrawValues.offsetOf(inset, inset);
            long end2 = DrawValues.offsetOf(DrawValues.sizeWidth(text) - inset, DrawValues.sizeHeight(text) - inset);
            DrawValues.drawLine(
                    text,
                    ColorKt.Color(0xFF000000L), // Color.Black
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
