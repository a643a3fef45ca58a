/*
 * Keeps an optional ripple surface in mutable state and produces ripple effects against it.
 * startRipple reads the current surface. When one is present, it appends a new request to the
 * surface's pending list and posts the surface to its handler only if it isn't already marked
 * scheduled. When none is present, it returns a shared empty ripple.
 */
package app.catalog.ui;

import ripple.EmptyRipple;
import ripple.RippleEffect;
import ripple.RippleRequest;
import ripple.RippleSurface;

import runtime.ComposerKt;
import runtime.EmptyComposerSlot;
import runtime.MutableStateCell;

public final class RippleHolder {

    public final MutableStateCell state;

    /**
     * Both branches create the same null-initialized state, so kind has no effect on the result.
     */
    public RippleHolder(int kind) {
        switch (kind) {
            case 1:
                this.state = ComposerKt.mutableStateOf(null, EmptyComposerSlot.defaultPolicy);
                break;
            default:
                this.state = ComposerKt.mutableStateOf(null, EmptyComposerSlot.defaultPolicy);
                break;
        }
    }

    /**
     * Queues a ripple on the attached surface, or returns the empty ripple when no surface is attached.
     */
    public RippleEffect startRipple(long colorValue, int rippleType) {
        RippleSurface rippleSurface = (RippleSurface) this.state.getValue();
        RippleEffect rippleEffect;
        if (rippleSurface != null) {
            RippleRequest rippleEffect2 = new RippleRequest(colorValue, rippleType);
            rippleSurface.pending.add(rippleEffect2);
            // The scheduled flag batches requests: further calls while it is still true only add
            // to pending and don't post the surface again.
            if (!rippleSurface.scheduled) {
                rippleSurface.scheduled = true;
                rippleSurface.handler.post(rippleSurface);
            }
            rippleEffect = rippleEffect2;
        } else {
            // With no surface attached, callers get the shared empty instance and nothing is
            // queued.
            rippleEffect = EmptyRipple.instance;
        }
        return rippleEffect;
    }
}
