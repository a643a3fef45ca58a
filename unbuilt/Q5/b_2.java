/*
 * Continuation object for the suspend function b of c. On resume, invokeSuspend stores the
 * incoming value in result, marks label and calls c.b again with this same object. That lets b
 * continue from the state it keeps in these fields.
 */
package Q5;

import Z5.Continuation;
import b6.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class b_2 extends ContinuationImpl {
    public Map i0;
    public Iterator j0;
    public d_2 k0;
    public D6.a_2 l0;
    public Map m0;
    public Object n0;
    public Object result;
    public int label;
    /**
     * The instance whose b is re-entered on every resume.
     */
    public final c p0;

    public b_2(c outer, Continuation completion) {
        super(completion);
        this.p0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.p0.b(this);
    }
}
