/*
 * Brings a region into view by asking an Android View to show a rectangle on screen. bringIntoView
 * never suspends and returns Unit whether or not bounds were supplied.
 */
package app.bringintoview;

import Q0.LayoutCoordinates;

import Z5.Continuation;

import j6.Function0;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

public final class ViewBringIntoView implements BringIntoViewResponder {

    public final View view;

    public ViewBringIntoView(View view) {
        k6.k_2.f(view, "view");
        this.view = view;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0 function0, Continuation continuation) {
        long centerOf = n4.a_2.G(layoutCoordinates);
        C0.d_2 bounds = (C0.d_2) function0.invoke();
        // A null from the supplier makes no request at all.
        if (bounds != null) {
            // Offsets the bounds by the value n4.a_2.G computes from the coordinates, then
            // truncates each edge to int for the Rect.
            C0.d_2 shiftedBounds = bounds.h(centerOf);
            Rect rect = new Rect((int) shiftedBounds.a, (int) shiftedBounds.b, (int) shiftedBounds.c_2, (int) shiftedBounds.d);
            // Passing false allows a non-immediate, smooth scroll rather than an instant jump.
            view.requestRectangleOnScreen(rect, false);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
