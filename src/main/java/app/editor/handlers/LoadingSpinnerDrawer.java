/*
 * A draw callback for a Canvas that paints a rotating ring and a progress arc. Each call reads the
 * current rotation and progress State values and draws the full oval with spinnerPainter under a
 * rotation about the center. It then restores the canvas and draws an unrotated arc whose sweep
 * follows progress.
 */
package app.editor.handlers;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.common.DrawValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadingSpinnerDrawer extends Lambda implements Function1 {
	public final Stroke spinnerShape;
	public final Brush spinnerPainter;
	public final long spinnerSize;
	public final  State rotation;
    public final State progress;

    public LoadingSpinnerDrawer(Stroke stroke, Brush painter, long size,
                                State rotation, State progress) {
        super(1);
		spinnerShape = stroke;
		spinnerPainter = painter;
		spinnerSize = size;
        this.rotation = rotation;
		this.progress = progress;
    }

    @Override
	public final Object invoke(Object scope) {
		DrawScope drawScope = (DrawScope) scope;
		Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
		// The rotation is shifted by -180 degrees, so a rotation value of 180 draws the ring
		// unrotated.
		float floatValue = ((Number) this.rotation.getValue()).floatValue() + -180.0f;
		long center = DrawValues.center(drawScope);
		DrawContext drawContext = drawScope.getDrawContext();
		long previousSize = DrawValues.size(drawContext);
		drawContext.getCanvas().save();
		DrawValues.rotate(drawContext, floatValue, center);
		// The oval is inset by half the stroke width so the stroke stays within the shorter side.
		// For example, width 8 on a 100 by 80 canvas gives offset (4, 4) and a 72 by 72 circle.
		float halfStroke = this.spinnerShape.getWidth() / (float) 2;
		float diameter = DrawValues.minDimension(drawScope) - (halfStroke * (float) 2);
		long topLeft = OffsetKt.Offset(halfStroke, halfStroke);
		long circleSize = SizeKt.Size(diameter, diameter);
		DrawValues.drawOval(drawScope, this.spinnerPainter, topLeft, circleSize, 1.0f, this.spinnerShape, null);
		drawContext.getCanvas().restore();
		// Puts back the size read before the rotation, pairing with save and restore so that the
		// transform doesn't affect later drawing.
		DrawValues.setSize(drawContext, previousSize);
		// Progress maps to degrees: 0.25 sweeps 90 and 1.0 a full circle. The arc starts at 270
		// and uses the same inset as the oval.
		float sweepAngle = (((Number) this.progress.getValue()).floatValue()) * (float) 360;
		float arcHalfStroke = this.spinnerShape.getWidth() / (float) 2;
		float arcDiameter = DrawValues.minDimension(drawScope) - (arcHalfStroke * (float) 2);
		long arcTopLeft = OffsetKt.Offset(arcHalfStroke, arcHalfStroke);
		long arcSize = SizeKt.Size(arcDiameter, arcDiameter);
		DrawValues.drawArc(drawScope, this.spinnerSize, (float) 270, sweepAngle, arcTopLeft, arcSize, 1.0f, this.spinnerShape, null);
		return Unit.INSTANCE;
	}
}
