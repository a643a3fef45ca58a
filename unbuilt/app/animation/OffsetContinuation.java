/*
 * Keeps the state of a processDelta call on owner. n stores the result, ORs 0x80000000 into label,
 * e.g. label 1 becoming 0x80000001, and calls owner.processDelta again with null arguments and
 * itself.
 */
package app.animation;

public final class OffsetContinuation extends b6.c {
    public DragEventProcessor processor;
    public app.pipeline.C_2 scope;
    public PackedDelta event;
    public Object result;
    public int label;
    public final DragEventProcessor owner;

    public OffsetContinuation(DragEventProcessor owner, Z5.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.processDelta(null, null, this);
    }
}
