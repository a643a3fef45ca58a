/*
 * Holds the fields of one suspended processCancel call on a DragEventProcessor. n records the
 * result, sets label's top bit and calls owner.processCancel again with this object.
 */
package app.animation;

public final class AnchorStateContinuation extends b6.c {
    public DragEventProcessor draggable;
    public app.pipeline.C_2 scope;
    public Object result;
    public int label;
    public final DragEventProcessor owner;

    public AnchorStateContinuation(DragEventProcessor owner, Z5.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.processCancel(null, this);
    }
}
