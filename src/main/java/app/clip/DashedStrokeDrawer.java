/*
 * Draw-with-content callback that paints a dashed outline of a rounded shape on top of the
 * composable's content. On each call it builds the outline for the current size and layout
 * direction and converts the stroke width, dash length and gap length with toPx. The path is drawn
 * with a fixed phase, the stored color and the stored cap. Nothing it reads changes between draws,
 * so the dash pattern stays in place.
 */
package app.clip;

import android.graphics.DashPathEffect;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.LayoutDirection;

import app.common.DrawValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashedStrokeDrawer extends Lambda implements Function1 {
    public final Shape painter;
    public final float strokeWidth;
    public final float dashLength;
    public final float gapLength;
    public final int cap;
    public final long color;

    public DashedStrokeDrawer(RoundedCornerShape painter, float strokeWidth, float dashLength, float gapLength, int cap, long color) {
        super(1);
        this.painter = painter;
        this.strokeWidth = strokeWidth;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.cap = cap;
        this.color = color;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ContentDrawScope scope = (ContentDrawScope)scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        Outline outline = DrawValues.createOutline(this.painter, scope, layoutDirection);
        Path path = AndroidPath_androidKt.Path();
        OutlineKt.addOutline(path, outline);
        // All three lengths go through the same toPx conversion, so they must be given in the same
        // input unit.
        float width = DrawValues.toPx(scope, this.strokeWidth);
        // One dash then one gap, repeated; with dash 4 and gap 2 in pixels the pattern repeats
        // every 6 pixels.
        float[] intervals = new float[]{DrawValues.toPx(scope, this.dashLength), DrawValues.toPx(scope, this.gapLength)};
        // Phase 0 starts the pattern with a full dash at the start of the path.
        AndroidPathEffect pathEffect = new AndroidPathEffect(new DashPathEffect(intervals, 0.0F));
        Stroke stroke = DrawValues.stroke(width, this.cap, pathEffect);
        // Draws the content first, then the dashed outline over it
        scope.drawContent();
        DrawValues.drawPath(scope, path, this.color, stroke);
        return Unit.INSTANCE;
    }
}
