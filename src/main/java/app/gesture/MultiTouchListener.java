/*
 * Bridges Android touch input on one View to the native core API of an Engine, tagging every
 * native call with the int handle. The constructor builds a platform ScaleGestureDetector plus the
 * rotation and pan detectors and installs a TouchDispatcher as the view's touch listener. The
 * dispatcher stores a copy of each event in lastEvent, keeps panX/panY, and drives the callbacks
 * here. Every native pinch, pan and rotate call carries the pointer positions from collectPointers
 * and the timestamp of lastEvent. lastEvent must therefore be set before any of them runs, or a
 * Kotlin uninitialized-property exception is thrown.
 */
package app.gesture;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import app.asset.Engine;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import ly.img.engine.internal.api.core.CoreNativeApi;

public final class MultiTouchListener implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Copy of the most recent touch event, replaced by TouchDispatcher on every event; null until
     * the first event arrives.
     */
    public MotionEvent lastEvent;
    /**
     * Single-pointer position sent with touchDown, touchMove and touchUp; reset on a down and
     * advanced by the largest pointer move on each move.
     */
    public float panX;
    public float panY;
    public final View view;
    /**
     * Opaque handle passed as the first argument of every native touch call.
     */
    public final int handle;
    public final CoreNativeApi nativeApi;
    /**
     * Running product of scale factors within the current pinch; set back to 1 at begin and after
     * end.
     */
    public float scale;

    public MultiTouchListener(View view, int i, Engine engine) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.view = view;
        this.handle = i;
        this.nativeApi = engine.getCoreApi();
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(view.getContext(), this);
        RotationGestureDetector rotationGestureDetector = new RotationGestureDetector(this);
        PanGestureDetector panGestureDetector = new PanGestureDetector(this);
        view.setOnTouchListener(new TouchDispatcher(this, engine, scaleGestureDetector, rotationGestureDetector, panGestureDetector));
        this.scale = 1.0f;
    }

    /**
     * Returns one (x, y) Pair of Floats per pointer in lastEvent, in pointer-index order. For
     * example, two fingers at (10,20) and (30,40) give [(10,20),(30,40)]. Throws if no event has
     * been stored yet.
     */
    public final ArrayList collectPointers() {
        MotionEvent motionEvent = this.lastEvent;
        if (motionEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
            throw null;
        }
        Iterable iterableUntil = RangesKt.until(0, motionEvent.getPointerCount());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableUntil, 10));
        Iterator it = iterableUntil.iterator();
        while (it.hasNext()) {
            int iNextInt = ((IntIterator) it).nextInt();
            MotionEvent motionEvent2 = this.lastEvent;
            if (motionEvent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                throw null;
            }
            Float fValueOf = Float.valueOf(motionEvent2.getX(iNextInt));
            MotionEvent motionEvent3 = this.lastEvent;
            if (motionEvent3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
                throw null;
            }
            arrayList.add(new Pair(fValueOf, Float.valueOf(motionEvent3.getY(iNextInt))));
        }
        return arrayList;
    }

    /**
     * Reports the start of a two-finger pan with the given delta and all current pointers; the pan
     * detector always passes its delta right after zeroing it, so this is (0,0).
     */
    public final void notifyPanDown(float f, float f2) {
        Pair pair = new Pair<>(Float.valueOf(f), Float.valueOf(f2));
        ArrayList arrayListCollectPointers = collectPointers();
        MotionEvent motionEvent = this.lastEvent;
        if (motionEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
            throw null;
        }
        this.nativeApi.touchPanDown(this.handle, pair, arrayListCollectPointers, motionEvent.getEventTime());
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "scaleGestureDetector");
        // Multiplies the detector's per-event factor into the running total, so factors 1.1 then
        // 1.1 report 1.21 to touchPinchMove.
        this.scale = scaleGestureDetector.getScaleFactor() * this.scale;
        ArrayList arrayListCollectPointers = collectPointers();
        MotionEvent motionEvent = this.lastEvent;
        if (motionEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
            throw null;
        }
        this.nativeApi.touchPinchMove(this.handle, this.scale, arrayListCollectPointers, motionEvent.getEventTime());
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "scaleGestureDetector");
        this.scale = 1.0f;
        // Starts the product fresh from the first factor, discarding whatever a previous gesture
        // left.
        this.scale = scaleGestureDetector.getScaleFactor() * 1.0f;
        ArrayList arrayListCollectPointers = collectPointers();
        MotionEvent motionEvent = this.lastEvent;
        if (motionEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
            throw null;
        }
        this.nativeApi.touchPinchDown(this.handle, this.scale, arrayListCollectPointers, motionEvent.getEventTime());
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "scaleGestureDetector");
        // Folds in the final factor before touchPinchUp reports the total.
        this.scale = scaleGestureDetector.getScaleFactor() * this.scale;
        ArrayList arrayListCollectPointers = collectPointers();
        MotionEvent motionEvent = this.lastEvent;
        if (motionEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastEvent");
            throw null;
        }
        this.nativeApi.touchPinchUp(this.handle, this.scale, arrayListCollectPointers, motionEvent.getEventTime());
        // Leaves scale at 1 once the gesture has ended.
        this.scale = 1.0f;
    }
}
