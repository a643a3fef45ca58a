/*
 * Keeps a result and label for PointerEvents.awaitDown. n stores the result, sets label's sign bit
 * (label 2 becomes 0x80000002) and calls awaitDown with this object.
 */
package app.animation;

public final class AnchoredDragContinuation extends b6.c {
    public N0.y draggable;
    public N0.h_2 pass;
    public boolean requireUnconsumed;
    public Object result;
    public int label;

    @Override
    public final Object n(Object result) {
        this.result = result;
        label |= 0x80000000;
        return PointerEvents.awaitDown(null, false, null, this);
    }

    public AnchoredDragContinuation(Z5.d_2 completion) {
        super(completion);
    }
}
