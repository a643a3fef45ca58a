/*
 * Here the field named kind takes the sign bit: n stores the result, sets that bit and calls
 * owner.fling with 0L and this object.
 */
package app.animation;

public final class FlingStateContinuation extends b6.c {
    public FlingHandler anchors;
    public Object result;
    public int kind;
    public final FlingHandler owner;

    public FlingStateContinuation(FlingHandler owner, Z5.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        kind |= 0x80000000;
        return owner.fling(0L, this);
    }
}
