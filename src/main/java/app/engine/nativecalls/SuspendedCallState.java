/*
 * Holds the saved locals of a suspended exportSettings call on BlockPropertyApi. Resuming it
 * stores the result and re-enters exportSettings with this object as the continuation.
 */
package app.engine.nativecalls;

import java.util.List;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallState extends ContinuationImpl {
    public Object L$0;
    public Function L$1;
    public Object L$2;
    public List L$3;
    public Object result;
    public int label;
    public final BlockPropertyApi this$0;

    public SuspendedCallState(BlockPropertyApi blockPropertyApi, Continuation continuation) {
        super(continuation);
        this.this$0 = blockPropertyApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so exportSettings reuses this
        // state object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportSettings(null, null, this);
    }
}
