/*
 * Keeps a scrolled node's target child in view along one axis. The callback w stores each new
 * viewport size. When that size drops along the scroll axis, it compares where the target
 * rectangle sat before and after; if it needed no offset before but needs one now, it sets
 * bringPending and launches LaunchBlock through scope. computeScrollOffset reads the same state to
 * pick a rectangle from bringRequests, or the target while bringPending is set, and offsetToFit
 * turns that rectangle's near and far edges into a scroll distance. P and the callback built in
 * the constructor supply the two coordinate objects that getTargetRect relates.
 */
package app.animation;

import kotlin.NoWhenBranchMatchedException;

public final class BringIntoViewNode implements Q0.J_2, Q0.I_2 {

    public final app.pipeline.C_2 scope;
    public final Z.Z_2 orientation;
    public final Z.t0_2 scrollState;
    public final boolean reverseDirection;
    public final D7.f bringRequests;
    /**
     * Packed viewport size, 0L until w first runs; computeScrollOffset returns 0 while k1.i_2.a
     * matches it against 0L.
     */
    public long size;
    public Q0.q_2 coordinates;
    /**
     * Written by the kind 0 DispatchLambda created in the constructor; getTargetRect needs both
     * this and coordinates before it returns a rectangle.
     */
    public Q0.q_2 targetCoordinates;
    /**
     * launchBringIntoView throws IllegalStateException while this is true, so w tests it before
     * calling.
     */
    public boolean launched;
    /**
     * The target rectangle seen by the last w call that passed the shrink check; w pairs it with
     * the previous size to tell whether the target already needed scrolling.
     */
    public C0.d_2 previousRect;
    /**
     * Set by w just before launching; while true, computeScrollOffset falls back to the target
     * rectangle and w only records previousRect.
     */
    public boolean bringPending;
    public final ApplyBlockAction pointerState;
    public final y0.m_2 modifier;

    public BringIntoViewNode(
            app.pipeline.C_2 scope,
            Z.Z_2 orientation,
            Z.t0_2 scrollState,
            boolean reverseDirection
    ) {
        k6.k_2.f(scope, "scope");
        k6.k_2.f(orientation, "orientation");
        k6.k_2.f(scrollState, "scrollState");
        this.scope = scope;
        this.orientation = orientation;
        this.scrollState = scrollState;
        this.reverseDirection = reverseDirection;
        this.bringRequests = new D7.f(0);
        this.size = 0L;
        ApplyBlockAction action = new ApplyBlockAction();
        action.value = Long.MIN_VALUE;
        action.action = ApplyBlockAction.DEFAULT;
        this.pointerState = action;
        // Kind 0 of DispatchLambda writes its argument into targetCoordinates, so getTargetRect
        // can only return a rectangle after this callback has been invoked.
        DispatchLambda placedCallback = new DispatchLambda(0, this);
        R0.h_2 inspectorInfo = overscroll.B_2.a_3;
        androidx.compose.ui.platform.o_2 inspector = androidx.compose.ui.platform.o_2.v0;
        // The node is wrapped twice with the same inspector: first with an A0.g_2 holding
        // placedCallback, then with a D7.i_2 capturing this node.
        this.modifier = Y7.i_2.p(
                Y7.i_2.p(
                        this,
                        inspector,
                        new A0.g_2(placedCallback, 3, (byte) 0)
                ),
                inspector,
                new D7.i_2(1, this)
        );
    }

    /**
     * Returns the scroll offset needed to bring the largest pending request that still fits the viewport
     * (or the tracked child while a bring is pending) into view.
     */
    public static final float computeScrollOffset(BringIntoViewNode self) {
        float offset = 0.0f;
        // With no size stored yet, the offset is 0 and no request is looked at.
        boolean empty = k1.i_2.a(self.size, 0L);
        if (!empty) {
            o0.f requests = self.bringRequests.b;
            int count = requests.Z;
            Z.Z_2 orientation = self.orientation;
            C0.d_2 focusedRect = null;
            C0.d_2 rectToBring;
            if (count > 0) {
                // Scans from the last index down; each non-null rectangle that fits the viewport
                // on the axis replaces rectToBring, and the first one longer than the viewport
                // stops the scan. For [A fits, B too long, C fits, D fits] it visits D, then C,
                // stops at B and keeps C.
                int index = count - 1;
                Object[] items = requests.X;
                rectToBring = null;
                do {
                    C0.d_2 requestRect = (C0.d_2) ((BringRequest) items[index]).node.U();
                    if (requestRect != null) {
                        long requestedSize = W5.E_2.f(requestRect.d(), requestRect.c());
                        long viewportSize = k4.c.D(self.size);
                        // Ordinal 0 compares the components read by C0.f.b, ordinal 1 those read
                        // by C0.f.d; any other ordinal throws.
                        int ordinal = orientation.ordinal();
                        int compare;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            compare = Float.compare(C0.f.d(requestedSize), C0.f.d(viewportSize));
                        } else {
                            compare = Float.compare(C0.f.b(requestedSize), C0.f.b(viewportSize));
                        }
                        if (compare > 0) {
                            break;
                        }
                        rectToBring = requestRect;
                    }
                } while (--index >= 0);
            } else {
                rectToBring = null;
            }
            // With no fitting request, the target rectangle is used only while bringPending is
            // set; otherwise the offset stays 0.
            if (rectToBring == null) {
                if (self.bringPending) {
                    focusedRect = self.getTargetRect();
                }
                if (focusedRect == null) {
                    return offset;
                }
                rectToBring = focusedRect;
            }
            // Measures the chosen rectangle's edges, b and d for ordinal 0 or a and c_2 for
            // ordinal 1, against the viewport length on the same axis.
            long viewportSize = k4.c.D(self.size);
            int ordinal = orientation.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                float width = C0.f.d(viewportSize);
                offset = offsetToFit(rectToBring.a, rectToBring.c_2, width);
            } else {
                float height = C0.f.b(viewportSize);
                offset = offsetToFit(rectToBring.b, rectToBring.d, height);
            }
        }
        return offset;
    }

    /**
     * Returns 0 when the span [floatA, floatB] lies inside [0, floatC] or extends past it on both
     * sides. Otherwise it returns whichever of floatA or floatB - floatC is smaller in magnitude,
     * and a tie goes to floatB - floatC. For example (30, 120, 100) gives 20, (-10, 50, 100) gives
     * -10, and (-20, 80, 100) ties at 20 and gives -20.
     */
    public static float offsetToFit(float floatA, float floatB, float floatC) {
        if (floatA >= 0.0f && floatB <= floatC ||
                floatA < 0.0f && floatB > floatC) {
            return 0.0f;
        }
        float absA = Math.abs(floatA);
        float absB = Math.abs(floatB - floatC);
        if (absA < absB) {
            return floatA;
        } else {
            return floatB - floatC;
        }
    }

    /**
     * Records the coordinator for getTargetRect, which measures targetCoordinates against it.
     */
    @Override
    public final void P(S0.V_2 coordinator) {
        k6.k_2.f(coordinator, "coordinates");
        this.coordinates = coordinator;
    }

    /**
     * Returns null unless coordinates and targetCoordinates are both set and each answers true to
     * K(); otherwise it returns b0 on this node's coordinates, called with the target and false.
     */
    public final C0.d_2 getTargetRect() {
        Q0.q_2 coordsThis = this.coordinates;
        if (coordsThis != null) {
            if (!coordsThis.K()) {
                coordsThis = null;
            }
            if (coordsThis != null) {
                Q0.q_2 coordsOther = this.targetCoordinates;
                if (coordsOther != null) {
                    if (!coordsOther.K()) {
                        coordsOther = null;
                    }
                    if (coordsOther != null) {
                        return coordsThis.b0(coordsOther, false);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Precondition: launched is false, otherwise this throws IllegalStateException. It hands a new
     * LaunchBlock bound to this node to app.pipeline.D_2.u with scope, and does not set the flag
     * itself.
     */
    public final void launchBringIntoView() {
        if (!this.launched) {
            LaunchBlock block = new LaunchBlock(this, null);
            app.pipeline.D_2.u(
                    this.scope,
                    null,
                    4,
                    block,
                    1
            );
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Only the scroll-axis argument of n4.a_2.g carries the offsetToFit result and the other is 0;
     * w compares these results against C0.c.b.
     */
    public final long calculateOffset(C0.d_2 rect, long containerSize) {
        long size = k4.c.D(containerSize);
        int ordinal = orientation.ordinal();
        long result;
        switch (ordinal) {
            case 0: {
                float height = C0.f.b(size);
                float top = rect.b;
                float bot = rect.d;
                result = n4.a_2.g(0.0f, offsetToFit(top, bot, height));
                break;
            }
            case 1: {
                float width = C0.f.d(size);
                float left = rect.a;
                float right = rect.c_2;
                result = n4.a_2.g(offsetToFit(left, right, width), 0.0f);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * The old size is kept in prevPacked so that the shrink check and the previous offset can both
     * use it after size is overwritten.
     */
    @Override
    public final void w(long packedDimension) {
        long prevPacked = this.size;
        this.size = packedDimension;
        int ordinal = orientation.ordinal();
        int p;
        switch (ordinal) {
            // Ordinal 0 compares the low 32 bits of the new and old sizes, ordinal 1 the high 32
            // bits.
            case 0: {
                p = k6.k_2.g(
                        (int) (packedDimension & 4294967295L),
                        (int) (prevPacked & 4294967295L)
                );
                break;
            }
            case 1: {
                p = k6.k_2.g(
                        (int) (packedDimension >> 32),
                        (int) (prevPacked >> 32)
                );
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only a viewport that shrank along the scroll axis can push the target out of view.
        if (p >= 0) {
            return;
        }

        C0.d_2 rect = getTargetRect();
        if (rect == null) {
            return;
        }

        // The first rectangle seen seeds previousRect, so on that call the comparison below runs
        // against the current rectangle itself.
        if (this.previousRect == null) {
            this.previousRect = rect;
        }

        // While a bring is running or pending, only previousRect is updated; this also keeps
        // launchBringIntoView from being reached while launched is true.
        if (this.launched || this.bringPending) {
            C0.d_2 placedRect = rect;
            this.previousRect = placedRect;
            return;
        }

        C0.d_2 placedRect = rect;
        // Launches only when the old rectangle under the old size gave an offset matching C0.c.b
        // and the new rectangle under the new size does not; a target that already needed an
        // offset before the shrink is left alone.
        long prevOffset = calculateOffset(this.previousRect, prevPacked);
        long zero = C0.c.b;
        if (C0.c.c(prevOffset, zero)) {
            if (!C0.c.c(calculateOffset(placedRect, packedDimension), zero)) {
                this.bringPending = true;
                launchBringIntoView();
            }
        }
        // previousRect is refreshed on every call that gets this far.
        this.previousRect = placedRect;
    }
}
