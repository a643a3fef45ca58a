/*
 * Node that answers bring-into-view requests from descendants. It provides itself under
 * BringIntoViewLocals.parentLocal, so children can locate it. For each request it builds a case-0
 * BringIntoViewLambda as the offset-adjusted bounds provider. It then runs a
 * BringIntoViewSuspendLambda that hands the request both to its own responder and to its parent.
 */
package app.bringintoview;

import Q0.LayoutCoordinates;

import kotlin.Unit;

import Z5.Continuation;

import a6.CoroutineSingletons;

import app.pipeline.D_2;

import app.animation.BringIntoViewNode;

import C0.Rect;

import R0.f;
import R0.h_2;

import j6.Function0;

public final class BringIntoViewResponderModifier extends CoordinatesTrackingNode implements f, BringIntoViewResponder {
    public BringIntoViewNode responder;

    public BringIntoViewResponderModifier(int i2, Object obj) {
        super(i2, obj);
    }

    // Bounds from the provider, moved into this node's coordinate space; null when either side is not attached.
    public static final Rect computeLocalRect(BringIntoViewResponderModifier bringIntoViewResponderModifier, LayoutCoordinates layoutCoordinates, Function0 function0) {
        LayoutCoordinates layoutCoordinatesAttachedNode = bringIntoViewResponderModifier.attachedNode();
        if (layoutCoordinatesAttachedNode == null) {
            return null;
        }
        // Coordinates whose K() is false count as absent and give null.
        layoutCoordinates = !layoutCoordinates.K() ? null : layoutCoordinates;
        if (layoutCoordinates == null) {
            return null;
        }
        Rect bounds = (Rect) function0.invoke();
        if (bounds == null) {
            return null;
        }
        // The result is the provider's bounds translated by the child bounds' a and b. For
        // example, bounds at (0,0,10,10) and child bounds starting at (5,20) give (5,20,15,30).
        Rect childBounds = layoutCoordinatesAttachedNode.b0(layoutCoordinates, false);
        return bounds.h(n4.a_2.g(childBounds.a, childBounds.b));
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0 function0, Continuation continuation) {
        // The case-0 lambda reads this.responder when it runs, not now, so responder must be set
        // before the request executes.
        BringIntoViewLambda bringIntoViewLambda = new BringIntoViewLambda(this, layoutCoordinates, function0, 0);
        Object result = D_2.h(new BringIntoViewSuspendLambda(this, layoutCoordinates, function0, bringIntoViewLambda, null), continuation);
        // The caller suspends when the coroutine does; otherwise the request completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final h_2 getKey() {
        // Descendants read this key to find the nearest responder; getValue returns this node as
        // that value.
        return BringIntoViewLocals.parentLocal;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
