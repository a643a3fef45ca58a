/*
 * Draw-with-content callback that paints a dashed outline of a rounded shape on top of the
 * composable's own content. On each call it builds the shape's outline for the current size and
 * layout direction and turns it into a Path. It then makes a DashPathEffect from the dash and gap
 * lengths and from the phase read from a State at that moment. The path is drawn with the stored
 * color and cap, so a changing phase value moves the dashes along the outline on later draws.
 */
package app.clip;

import android.graphics.DashPathEffect;

import androidx.compose.runtime.State;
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

public final class DashedBorderDrawer extends Lambda implements Function1 {
    public final Shape painter;
    public final float strokeWidth;
    public final float dashLength;
    public final float gapLength;
    public final int cap;
    public final long color;
    public final State phase;

    public DashedBorderDrawer(RoundedCornerShape painter, float strokeWidth, float dashLength, float gapLength, int cap, long color, State phase) {
        super(1);
        this.painter = painter;
        this.strokeWidth = strokeWidth;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.cap = cap;
        this.color = color;
        this.phase = phase;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ContentDrawScope scope = (ContentDrawScope)scopeArg;
        // The receiver of the drawWithContent block must not be null; a null scope throws here.
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        Outline outline = DrawValues.createOutline(this.painter, scope, layoutDirection);
        // A new Path is built on every draw, so it always matches the current outline.
        Path path = AndroidPath_androidKt.Path();
        OutlineKt.addOutline(path, outline);
        // Stroke width and dash lengths are converted with toPx before use, so all three are
        // given in the same input unit.
        float width = DrawValues.toPx(scope, this.strokeWidth);
        // A two-element interval array gives one dash followed by one gap, repeated along the
        // whole path.
        float[] intervals = new float[]{DrawValues.toPx(scope, this.dashLength), DrawValues.toPx(scope, this.gapLength)};
        // The phase State must hold a Number. With a 4-pixel dash and a 2-pixel gap, a phase of 3
        // starts the path 3 pixels into the 6-pixel cycle, so only the last pixel of the first
        // dash is drawn.
        float dashPhase = ((Number)this.phase.getValue()).floatValue();
        AndroidPathEffect pathEffect = new AndroidPathEffect(new DashPathEffect(intervals, dashPhase));
        Stroke stroke = DrawValues.stroke(width, this.cap, pathEffect);
        // Draws the content first, then the dashed outline over it
        scope.drawContent();
        DrawValues.drawPath(scope, path, this.color, stroke);
        return Unit.INSTANCE;
    }
}
