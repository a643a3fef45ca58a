/*
 * Canvas draw lambda that paints two rounded rectangles through DrawValues.drawRoundRect: first
 * with the halo color and 0.24 as the last argument, then with the shadow color and 1.0, shrunk on
 * every side by one dp rounded to pixels.
 */
package app.coroutines.jobs;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.common.DrawValues;
import app.common.ValueText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RingCanvasDraw extends Lambda implements Function1 {
    public final long haloColor;
    public final long ringColor;
    public final long shadowColor;

    public RingCanvasDraw(long haloColor, long ringColor, long shadowColor) {
        super(1);
        this.haloColor = haloColor;
        this.ringColor = ringColor;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope drawScope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        DrawValues.drawRoundRect(drawScope, this.haloColor, this.ringColor, 0.24f);
        // The second shape is drawn inset by one unit, then the inset is undone
        float inset = ValueText.roundDpToPx(drawScope, 1);
        drawScope.getDrawContext().getTransform().inset(inset, inset, inset, inset);
        DrawValues.drawRoundRect(drawScope, this.shadowColor, this.ringColor, 1.0f);
        // The transform belongs to the shared draw context, so leaving the inset applied would
        // shrink anything drawn afterwards in this scope.
        drawScope.getDrawContext().getTransform().inset(-inset, -inset, -inset, -inset);
        return Unit.INSTANCE;
    }
}
