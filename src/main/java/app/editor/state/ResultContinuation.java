package app.editor.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for FilterCollector.emit: invokeSuspend stores the result and re-enters emit with a
 * null value and this frame.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector outer;

    public ResultContinuation(FilterCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the suspended call knows it is being resumed
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
