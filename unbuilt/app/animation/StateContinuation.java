/*
 * Continuation object passed as the last argument to n5.v0_2.o; its label and other fields persist
 * between calls to that method. On resumption, n stores the incoming value in resultValue and
 * re-enters n5.v0_2.o with this object and null for its other arguments.
 */
package app.animation;

import java.io.Serializable;

public final class StateContinuation extends b6.c {
    public int label;
    public Object lock;
    public Object receiver;
    public Object result;
    public int index;
    public N0.l_2 event;
    public float offsetX;
    public float offsetY;
    public Object resultValue;
    public float velocity;
    public Object value;
    public Serializable savedKey;

    public StateContinuation(Z5.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object resultValue) {
        this.resultValue = resultValue;
        // The sign bit of the label marks this call as a resumption.
        this.label |= 0x80000000;
        // For example, a label of 2 arrives as 0x80000002.
        return n5.v0_2.o(null, null, null, null, null, this);
    }
}
