/*
 * Holds the state of a two-finger pan. It keeps the two tracked pointer ids (-1 when absent) and
 * their positions at pan start in previousPoint and firstPoint. It also keeps the latest midpoint
 * offset in panDelta and whether a pan is under way. TouchDispatcher.onTouch reads and updates
 * these fields directly and calls back the MultiTouchListener.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PanGestureDetector {
    public final Object firstPoint;
    public int firstPointerId;
    public boolean panActive;
    public Object panDelta;
    public Object previousPoint;
    public int secondPointerId;
    public final Object listener;

    public PanGestureDetector(MultiTouchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.firstPoint = new PointF();
        this.previousPoint = new PointF();
        // -1 means no pointer is tracked; pan moves are computed only while both ids are set.
        this.firstPointerId = -1;
        this.secondPointerId = -1;
        this.panDelta = new PointF();
    }

    /**
     * Maps the pointer id to its index in this event, then copies that pointer's coordinates into
     * pointF. Callers keep ids because an index can change between events while an id stays fixed.
     */
    public static void readPointerPosition(MotionEvent motionEvent, int i, PointF pointF) {
        int iFindPointerIndex = motionEvent.findPointerIndex(i);
        pointF.set(motionEvent.getX(iFindPointerIndex), motionEvent.getY(iFindPointerIndex));
    }

    // An unrelated class's constructor merged in here; its argument types exist nowhere, so they
    // are taken as Object, which is what the fields hold.
    public PanGestureDetector(Object panDelta, Object touchListener, Object pointState, int i) {
        this.panDelta = panDelta;
        this.panActive = false;
        this.secondPointerId = 0;
        this.previousPoint = null;
        this.listener = touchListener;
        this.firstPoint = pointState;
        this.firstPointerId = i;
    }
}
