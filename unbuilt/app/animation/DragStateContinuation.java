/*
 * Keeps the processor, scope, event, policy, result and label of a processVelocity call on owner.
 * n stores the result, sets label's sign bit and calls owner.processVelocity with null arguments
 * and itself.
 */
package app.animation;

public final class DragStateContinuation extends b6.c {
    public DragEventProcessor processor;
    public app.pipeline.C_2 scope;
    public PackedVelocity event;
    public a0.b_2 policy;
    public Object result;
    public int label;
    public final DragEventProcessor owner;

    public DragStateContinuation(DragEventProcessor owner, Z5.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.processVelocity(null, null, this);
    }
}
