/*
 * Holds the result and label for PointerEvents.awaitUp. n stores the result, sets label's top bit
 * and calls awaitUp with null and itself.
 */
package app.animation;

public final class SettleContinuation extends b6.c {
    public N0.y draggable;
    public Object result;
    public int label;

    @Override
    public final Object n(Object result) {
        this.result = result;
        label |= 0x80000000;
        return PointerEvents.awaitUp(null, this);
    }

    public SettleContinuation(Z5.d_2 completion) {
        super(completion);
    }
}
