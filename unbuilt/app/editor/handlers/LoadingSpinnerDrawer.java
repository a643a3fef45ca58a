package app.editor.handlers;

import app.camera.ui3.CameraComponentsKt;
import app.canvas.Canvas2;
import app.compose.runtime.State;
import app.drawing.DrawScope;
import app.drawing.Stroke;
import app.editor.ui.EditorUiKt;
import app.functions.ComposableFunction1;
import app.geometry.SizeKt;
import app.graphics.Painter;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.sync.AnimationState;
import com.google.android.gms.internal.measurement.I1_2;
import kotlin.Unit;

public final class LoadingSpinnerDrawer extends Lambda implements ComposableFunction1 {
	public final Stroke spinnerShape;
	public final Painter spinnerPainter;
	public final long spinnerSize;
	public final  State rotation;
    public final State progress;

    public LoadingSpinnerDrawer(Stroke stroke, Painter painter, long size,
                                AnimationState rotation, State progress) {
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
		// The rotation value is shifted by -180 degrees before the canvas is turned about the
		// center.
		float floatValue = ((Number) this.rotation.getValue()).floatValue() + -180.0f;
		long center = drawScope.getCenter();
		I1_2 drawContext = drawScope.getDrawContext();
		long previousSize = drawContext.o();
		// The save and restore bracket only the painter circle, so the arc drawn afterwards is not
		// rotated.
		drawContext.m().save();
		((Canvas2) drawContext.Y).rotate(floatValue, center);
		// Insetting by half the stroke keeps it inside the bounds. A size of 100 with a stroke of
		// 8 gives a top-left of 4,4 and a diameter of 92.
		float halfStroke = this.spinnerShape.width / (float) 2;
		float diameter = SizeKt.minDimension(drawScope.getSize()) - (halfStroke * (float) 2);
		long topLeft = CameraComponentsKt.packFloats(halfStroke, halfStroke);
		long circleSize = EditorUiKt.packOffset(diameter, diameter);
		drawScope.drawPainter(this.spinnerPainter, topLeft, circleSize, 1.0f, this.spinnerShape, null, 3);
		drawContext.m().restore();
		// Writes back the value read before drawing, so the rotated drawing leaves it unchanged.
		drawContext.z(previousSize);
		// Progress from 0 to 1 becomes a sweep of 0 to 360 degrees; 0.25 gives 90.
		float sweepAngle = (((Number) this.progress.getValue()).floatValue()) * (float) 360;
		float arcHalfStroke = this.spinnerShape.width / (float) 2;
		float arcDiameter = SizeKt.minDimension(drawScope.getSize()) - (arcHalfStroke * (float) 2);
		long arcTopLeft = CameraComponentsKt.packFloats(arcHalfStroke, arcHalfStroke);
		long arcSize = EditorUiKt.packOffset(arcDiameter, arcDiameter);
		// The arc starts at 270 degrees and uses the same inset as the circle.
		drawScope.drawArc(this.spinnerSize, (float) 270, sweepAngle, arcTopLeft, arcSize, 1.0f, this.spinnerShape, null, 3);
		return Unit.INSTANCE;
	}
}
