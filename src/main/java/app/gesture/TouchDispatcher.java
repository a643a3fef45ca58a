/*
 * Routes each touch event on the view into the native engine in three passes that share one
 * MultiTouchListener. A single-pointer pass first turns down, up and move into touchDown, touchUp
 * and touchMove at panX/panY. Next the event is copied into lastEvent, a render is scheduled and
 * the platform scale detector is fed. The same event then drives the rotation and pan state
 * machines, which report start, move and end. The copy must be stored before the scale, rotation
 * and pan steps because their callbacks read lastEvent, while the first pass still reads the
 * previous event there.
 */
package app.gesture;

import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import app.asset.Engine;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import ly.img.engine.internal.api.core.CoreNativeApi;

public final class TouchDispatcher implements View.OnTouchListener {
    public final MultiTouchListener listener;
    public final Engine engine;
    public final ScaleGestureDetector scaleGestureDetector;
    public final RotationGestureDetector rotationDetector;
    public final PanGestureDetector panDetector;

    public TouchDispatcher(MultiTouchListener multiTouchListener, Engine engine, ScaleGestureDetector scaleGestureDetector, RotationGestureDetector rotationGestureDetector, PanGestureDetector panGestureDetector) {
        this.listener = multiTouchListener;
        this.engine = engine;
        this.scaleGestureDetector = scaleGestureDetector;
        this.rotationDetector = rotationGestureDetector;
        this.panDetector = panGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float x;
        float y;
        MultiTouchListener multiTouchListener = this.listener;
        Intrinsics.checkNotNullParameter(multiTouchListener, "this$0");
        Engine engine = this.engine;
        Intrinsics.checkNotNullParameter(engine, "$engine");
        ScaleGestureDetector scaleGestureDetector = this.scaleGestureDetector;
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "$scaleGestureDetector");
        RotationGestureDetector rotationGestureDetector = this.rotationDetector;
        Intrinsics.checkNotNullParameter(rotationGestureDetector, "$rotationGestureDetector");
        PanGestureDetector panGestureDetector = this.panDetector;
        Intrinsics.checkNotNullParameter(panGestureDetector, "$panGestureDetector");
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        // Timestamp used by the first-pass calls; the later detector calls read lastEvent's time,
        // which by then belongs to this same event.
        long eventTime = motionEvent.getEventTime();
        // Masked action codes: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6 pointer up. Any
        // other code makes no first-pass call.
        switch (motionEvent.getActionMasked()) {
            case 0:
                // A first finger landing: pointer 0's position becomes the new panX/panY.
                multiTouchListener.panX = motionEvent.getX(0);
                y = motionEvent.getY(0);
                multiTouchListener.panY = y;
                MotionEvent motionEvent2 = multiTouchListener.lastEvent;
                // Whenever an earlier event is stored, which is every down except the very first,
                // a touchUp goes out before the touchDown. It uses the new position and is stamped
                // with the stored event's time.
                if (motionEvent2 != null) {
                    x = multiTouchListener.panX;
                    long eventTime2 = motionEvent2.getEventTime();
                    CoreNativeApi coreNativeApi = multiTouchListener.nativeApi;
                    int i2 = multiTouchListener.handle;
                    coreNativeApi.touchUp(i2, x, y, eventTime2);
                }
                x = multiTouchListener.panX;
                y = multiTouchListener.panY;
                multiTouchListener.nativeApi.touchDown(multiTouchListener.handle, x, y, eventTime);
                break;
            case 1:
                // Last finger lifted: touchUp reports the accumulated panX/panY, not the up
                // event's own coordinates.
                x = multiTouchListener.panX;
                y = multiTouchListener.panY;
                multiTouchListener.nativeApi.touchUp(multiTouchListener.handle, x, y, eventTime);
                break;
            case 2:
                // Follow the pointer that moved farthest since the previous event.
                Iterator it = RangesKt.until(0, motionEvent.getPointerCount()).iterator();
                // x2/y2 hold the chosen pointer's move and f its length. Starting f at -1 lets the
                // first matched pointer win even with zero movement. For example, moves of (3,4)
                // and (1,0) have lengths 5 and 1, so panX grows by 3 and panY by 4.
                float x2 = 0.0f;
                float y2 = 0.0f;
                float f = -1.0f;
                while (true) {
                    if (!it.hasNext()) {
                        // If no pointer id is found in the previous event, x2/y2 stay 0 and
                        // touchMove is still sent at the unchanged position.
                        multiTouchListener.panX += x2;
                        multiTouchListener.panY += y2;
                        multiTouchListener.nativeApi.touchMove(multiTouchListener.handle, multiTouchListener.panX, multiTouchListener.panY, eventTime);
                        break;
                    } else {
                        int iNextInt = ((IntIterator) it).nextInt();
                        int pointerId = motionEvent.getPointerId(iNextInt);
                        // lastEvent is still the previous event here, since this event's copy is
                        // stored only after the switch.
                        MotionEvent motionEvent1 = multiTouchListener.lastEvent;
                        if (motionEvent1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                            throw null;
                        }
                        int iFindPointerIndex = motionEvent1.findPointerIndex(pointerId);
                        // Pointers are matched across events by id. One that is new since the
                        // previous event has index -1 there and is skipped.
                        if (iFindPointerIndex != -1) {
                            float x3 = motionEvent.getX(iNextInt);
                            MotionEvent motionEvent3 = multiTouchListener.lastEvent;
                            if (motionEvent3 != null) {
                                float x4 = x3 - motionEvent3.getX(iFindPointerIndex);
                                float y3 = motionEvent.getY(iNextInt);
                                MotionEvent motionEvent4 = multiTouchListener.lastEvent;
                                if (motionEvent4 != null) {
                                    float y4 = y3 - motionEvent4.getY(iFindPointerIndex);
                                    float fSqrt = (float) Math.sqrt((y4 * y4) + (x4 * x4));
                                    // Strict comparison keeps the lower-index pointer when two
                                    // moved the same distance.
                                    if (fSqrt > f) {
                                        f = fSqrt;
                                        x2 = x4;
                                        y2 = y4;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                                throw null;
                            }
                        } else {
                            continue;
                        }
                    }
                }
                break;
        }
        // Recycles the old copy back to the MotionEvent pool and keeps an obtained copy of this
        // event, because the platform may reuse the incoming event after dispatch.
        MotionEvent motionEvent5 = multiTouchListener.lastEvent;
        if (motionEvent5 != null) {
            motionEvent5.recycle();
        }
        MotionEvent motionEventObtain = MotionEvent.obtain(motionEvent);
        Intrinsics.checkNotNullExpressionValue(motionEventObtain, "obtain(motionEvent)");
        multiTouchListener.lastEvent = motionEventObtain;
        // Called for every event, whatever its action.
        Engine.scheduleRender(engine);
        // The scale detector calls onScaleBegin, onScale and onScaleEnd on the MultiTouchListener
        // from here, and they read the freshly stored lastEvent.
        scaleGestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            // Rotation pass: a first down zeroes the angle and records the primary pointer id.
            rotationGestureDetector.rotationAngle = 0.0f;
            rotationGestureDetector.firstPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
        } else if (actionMasked == 1) {
            // Primary up clears only the first id and the angle; secondPointerId and rotating stay
            // as they were.
            rotationGestureDetector.firstPointerId = -1;
            rotationGestureDetector.rotationAngle = 0.0f;
        } else if (actionMasked != 2) {
            if (actionMasked == 3) {
                // Cancel clears both ids and the angle without a touchRotateUp call, leaving
                // rotating unchanged.
                rotationGestureDetector.firstPointerId = -1;
                rotationGestureDetector.secondPointerId = -1;
                rotationGestureDetector.rotationAngle = 0.0f;
            } else if (actionMasked == 5) {
                rotationGestureDetector.rotationAngle = 0.0f;
                // A further finger takes secondPointerId. A third finger lands here too and
                // replaces it, restarting the angle from the new pair.
                rotationGestureDetector.secondPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                // The first pointer's position goes into secondPoint and the second's into
                // firstPoint. The angle formula subtracts in the same crossed order, so both the
                // start and current vectors run from the first finger to the second.
                RotationGestureDetector.readPointerPosition(motionEvent, rotationGestureDetector.firstPointerId, rotationGestureDetector.secondPoint);
                RotationGestureDetector.readPointerPosition(motionEvent, rotationGestureDetector.secondPointerId, rotationGestureDetector.firstPoint);
                MultiTouchListener multiTouchListener2 = rotationGestureDetector.listener;
                float f2 = rotationGestureDetector.rotationAngle;
                ArrayList arrayListCollectPointers = multiTouchListener2.collectPointers();
                MotionEvent motionEvent6 = multiTouchListener2.lastEvent;
                if (motionEvent6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                    throw null;
                }
                multiTouchListener2.nativeApi.touchRotateDown(multiTouchListener2.handle, f2, arrayListCollectPointers, motionEvent6.getEventTime());
                // Set after touchRotateDown, so the next two-pointer move skips the restart
                // branch.
                rotationGestureDetector.rotating = true;
            } else if (actionMasked == 6) {
                // Any non-primary lift ends the rotation: touchRotateUp gets the last angle, then
                // angle and flag reset. The lifting pointer is still part of this event, so it
                // appears in the reported pointers.
                rotationGestureDetector.secondPointerId = -1;
                MultiTouchListener multiTouchListener3 = rotationGestureDetector.listener;
                float f3 = rotationGestureDetector.rotationAngle;
                ArrayList arrayListCollectPointers2 = multiTouchListener3.collectPointers();
                MotionEvent motionEvent7 = multiTouchListener3.lastEvent;
                if (motionEvent7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                    throw null;
                }
                multiTouchListener3.nativeApi.touchRotateUp(multiTouchListener3.handle, f3, arrayListCollectPointers2, motionEvent7.getEventTime());
                rotationGestureDetector.rotationAngle = 0.0f;
                rotationGestureDetector.rotating = false;
            }
        } else if (rotationGestureDetector.firstPointerId != -1 && rotationGestureDetector.secondPointerId != -1) {
            // Move with both ids known: read the current pair by id.
            PointF pointF = new PointF();
            PointF pointF2 = new PointF();
            RotationGestureDetector.readPointerPosition(motionEvent, rotationGestureDetector.firstPointerId, pointF2);
            RotationGestureDetector.readPointerPosition(motionEvent, rotationGestureDetector.secondPointerId, pointF);
            // If rotating is false while both ids are set, the current pair becomes the start and
            // touchRotateDown with angle 0 precedes the first move.
            if (!rotationGestureDetector.rotating) {
                RotationGestureDetector.readPointerPosition(motionEvent, rotationGestureDetector.firstPointerId, rotationGestureDetector.secondPoint);
                RotationGestureDetector.readPointerPosition(motionEvent, rotationGestureDetector.secondPointerId, rotationGestureDetector.firstPoint);
                rotationGestureDetector.rotationAngle = 0.0f;
                rotationGestureDetector.rotating = true;
                MultiTouchListener multiTouchListener4 = rotationGestureDetector.listener;
                ArrayList arrayListCollectPointers3 = multiTouchListener4.collectPointers();
                MotionEvent motionEvent8 = multiTouchListener4.lastEvent;
                if (motionEvent8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                    throw null;
                }
                multiTouchListener4.nativeApi.touchRotateDown(multiTouchListener4.handle, 0.0f, arrayListCollectPointers3, motionEvent8.getEventTime());
            }
            // Angle of the current pointer pair relative to the pair at gesture start.
            float fAtan2 = (float) (Math.atan2(pointF.y - pointF2.y, pointF.x - pointF2.x) - Math.atan2(rotationGestureDetector.firstPoint.y - rotationGestureDetector.secondPoint.y, rotationGestureDetector.firstPoint.x - rotationGestureDetector.secondPoint.x));
            // Take a start pair from (0,0) to (10,0), which gives 0, and a current pair from (0,0)
            // to (0,10), which gives atan2(10,0)=π/2. About 1.571 radians is then sent. The
            // difference is not wrapped, so it can range over -2π to 2π.
            rotationGestureDetector.rotationAngle = fAtan2;
            MultiTouchListener multiTouchListener5 = rotationGestureDetector.listener;
            ArrayList arrayListCollectPointers4 = multiTouchListener5.collectPointers();
            MotionEvent motionEvent9 = multiTouchListener5.lastEvent;
            if (motionEvent9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                throw null;
            }
            multiTouchListener5.nativeApi.touchRotateMove(multiTouchListener5.handle, fAtan2, arrayListCollectPointers4, motionEvent9.getEventTime());
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // Pan pass, built like the rotation pass but valued by midpoint offset: a first down
        // zeroes the delta and records the primary id.
        if (actionMasked2 == 0) {
            ((PointF) panGestureDetector.panDelta).set(0.0f, 0.0f);
            panGestureDetector.firstPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
        } else if (actionMasked2 == 1) {
            // Primary up clears the first id and the delta only; no touchPanUp is sent.
            panGestureDetector.firstPointerId = -1;
            ((PointF) panGestureDetector.panDelta).set(0.0f, 0.0f);
        } else if (actionMasked2 != 2) {
            if (actionMasked2 == 3) {
                // Cancel clears both ids and the delta without touchPanUp, leaving panActive
                // unchanged.
                panGestureDetector.firstPointerId = -1;
                panGestureDetector.secondPointerId = -1;
                ((PointF) panGestureDetector.panDelta).set(0.0f, 0.0f);
            } else if (actionMasked2 == 5) {
                ((PointF) panGestureDetector.panDelta).set(0.0f, 0.0f);
                // A further finger becomes secondPointerId. The start positions are captured,
                // first pointer into previousPoint and second into firstPoint, then notifyPanDown
                // is sent with delta (0,0).
                panGestureDetector.secondPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                PanGestureDetector.readPointerPosition(motionEvent, panGestureDetector.firstPointerId, (PointF) panGestureDetector.previousPoint);
                PanGestureDetector.readPointerPosition(motionEvent, panGestureDetector.secondPointerId, (PointF) panGestureDetector.firstPoint);
                panGestureDetector.panActive = true;
                Object obj = panGestureDetector.listener;
                float f4 = ((PointF) panGestureDetector.panDelta).x;
                float f5 = ((PointF) panGestureDetector.panDelta).y;
                MultiTouchListener multiTouchListener6 = (MultiTouchListener) obj;
                multiTouchListener6.notifyPanDown(f4, f5);
            } else if (actionMasked2 == 6) {
                // Any non-primary lift ends the pan: touchPanUp reports the last delta with the
                // current pointers, then the delta is zeroed for the next pan.
                panGestureDetector.secondPointerId = -1;
                panGestureDetector.panActive = false;
                MultiTouchListener multiTouchListener7 = (MultiTouchListener) panGestureDetector.listener;
                float f6 = ((PointF) panGestureDetector.panDelta).x;
                float f7 = ((PointF) panGestureDetector.panDelta).y;
                multiTouchListener7.getClass();
                Pair pair2 = new Pair<>(Float.valueOf(f6), Float.valueOf(f7));
                ArrayList arrayListCollectPointers6 = multiTouchListener7.collectPointers();
                MotionEvent motionEvent11 = multiTouchListener7.lastEvent;
                if (motionEvent11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                    throw null;
                }
                multiTouchListener7.nativeApi.touchPanUp(multiTouchListener7.handle, pair2, arrayListCollectPointers6, motionEvent11.getEventTime());
                ((PointF) panGestureDetector.panDelta).set(0.0f, 0.0f);
            }
        } else if (panGestureDetector.firstPointerId != -1 && panGestureDetector.secondPointerId != -1) {
            // Move with both ids known: read the current pair by id.
            PointF pointF3 = new PointF();
            PointF pointF4 = new PointF();
            PanGestureDetector.readPointerPosition(motionEvent, panGestureDetector.firstPointerId, pointF4);
            PanGestureDetector.readPointerPosition(motionEvent, panGestureDetector.secondPointerId, pointF3);
            // If no pan is running while both ids are set, this move becomes the start: positions
            // are captured, the delta is zeroed and notifyPanDown goes out before the first
            // touchPanMove.
            if (!panGestureDetector.panActive) {
                PanGestureDetector.readPointerPosition(motionEvent, panGestureDetector.firstPointerId, (PointF) panGestureDetector.previousPoint);
                PanGestureDetector.readPointerPosition(motionEvent, panGestureDetector.secondPointerId, (PointF) panGestureDetector.firstPoint);
                ((PointF) panGestureDetector.panDelta).set(0.0f, 0.0f);
                panGestureDetector.panActive = true;
                Object obj2 = panGestureDetector.listener;
                float f8 = ((PointF) panGestureDetector.panDelta).x;
                float f9 = ((PointF) panGestureDetector.panDelta).y;
                MultiTouchListener multiTouchListener8 = (MultiTouchListener) obj2;
                multiTouchListener8.notifyPanDown(f8, f9);
            }
            // Pan delta is the offset between the start midpoint and the current midpoint.
            float f10 = (((PointF) panGestureDetector.firstPoint).x + ((PointF) panGestureDetector.previousPoint).x) / 2.0f;
            float f11 = (((PointF) panGestureDetector.firstPoint).y + ((PointF) panGestureDetector.previousPoint).y) / 2.0f;
            // Suppose the start fingers are at (0,0) and (10,0), giving midpoint (5,0), and the
            // current fingers at (4,6) and (14,6), giving (9,6). The delta sent is then (4,6). It
            // is measured from the pan start, not from the previous event.
            float f12 = (pointF3.x + pointF4.x) / 2.0f;
            float f13 = (pointF3.y + pointF4.y) / 2.0f;
            Object obj3 = panGestureDetector.listener;
            PointF pointF5 = new PointF(f12 - f10, f13 - f11);
            // panDelta is replaced by a new PointF rather than updated in place; touchPanMove
            // sends it as a Pair along with all current pointers.
            panGestureDetector.panDelta = pointF5;
            MultiTouchListener multiTouchListener9 = (MultiTouchListener) obj3;
            multiTouchListener9.getClass();
            Pair pair4 = new Pair<>(Float.valueOf(pointF5.x), Float.valueOf(((PointF) panGestureDetector.panDelta).y));
            ArrayList arrayListCollectPointers8 = multiTouchListener9.collectPointers();
            MotionEvent motionEvent13 = multiTouchListener9.lastEvent;
            if (motionEvent13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                throw null;
            }
            multiTouchListener9.nativeApi.touchPanMove(multiTouchListener9.handle, pair4, arrayListCollectPointers8, motionEvent13.getEventTime());
        }
        // Returns true for every event, so the view keeps delivering the rest of the gesture to
        // this listener.
        return true;
    }
}
