/*
 * Zero-argument function reference that computes a child's local rectangle with one of two
 * modifier implementations. Each constructor fixes caseIndex and gives the superclass the
 * referenced function's name and signature. invoke dispatches to that implementation's local-rect
 * helper, passing the stored receiver, coordinates and bounds provider.
 */
package app.bringintoview;

import Q0.LayoutCoordinates;

import j6.Function0;

// Function reference to the localRect helper of either modifier implementation; caseIndex picks the receiver type.
public final class LocalRectFunction extends k6.i_2 implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    public final LayoutCoordinates coordinates;
    public final Function0 boundsProvider;

    public LocalRectFunction(BringIntoViewResponderModifier bringIntoViewResponderModifier, LayoutCoordinates layoutCoordinates, Function0 function0) {
        super(0, k6.j_2.class, "localRect", "bringChildIntoView$localRect(Lly/img/editor/compose/foundation/relocation/BringIntoViewResponderModifier;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.caseIndex = 0;
        this.receiver = bringIntoViewResponderModifier;
        this.coordinates = layoutCoordinates;
        this.boundsProvider = function0;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are ever assigned, so every non-zero index uses the other implementation.
        if (this.caseIndex == 0) {
            return BringIntoViewResponderModifier.computeLocalRect((BringIntoViewResponderModifier) this.receiver, this.coordinates, this.boundsProvider);
        }
        return androidx.compose.foundation.relocation.BringIntoViewResponderModifier.j((androidx.compose.foundation.relocation.BringIntoViewResponderModifier) this.receiver, this.coordinates, this.boundsProvider);
    }

    /**
     * Same captures as the first constructor, but with caseIndex 1, so invoke uses the helper of
     * this receiver type.
     */
    public LocalRectFunction(androidx.compose.foundation.relocation.BringIntoViewResponderModifier bringIntoViewResponderModifier, LayoutCoordinates layoutCoordinates, Function0 function0) {
        super(0, k6.j_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderModifier;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.caseIndex = 1;
        this.receiver = bringIntoViewResponderModifier;
        this.coordinates = layoutCoordinates;
        this.boundsProvider = function0;
    }
}
