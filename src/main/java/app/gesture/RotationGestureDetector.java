/*
 * Keeps per-gesture state for two-finger rotation: the two pointer ids (-1 when absent), their
 * positions when the rotation started, the current angle in radians and a rotating flag.
 * TouchDispatcher.onTouch changes these fields and reports to the MultiTouchListener.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RotationGestureDetector {
    public float rotationAngle;
    public boolean rotating;
    public final MultiTouchListener listener;
    public int firstPointerId;
    public int secondPointerId;
    public final PointF firstPoint = new PointF();
    public final PointF secondPoint = new PointF();

    public RotationGestureDetector(MultiTouchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.firstPointerId = -1;
        this.secondPointerId = -1;
    }

    /**
     * Copies the position of the pointer with id i into pointF, going through that pointer's index
     * in this event.
     */
    public static void readPointerPosition(MotionEvent motionEvent, int i, PointF pointF) {
        int iFindPointerIndex = motionEvent.findPointerIndex(i);
        pointF.set(motionEvent.getX(iFindPointerIndex), motionEvent.getY(iFindPointerIndex));
    }
}
