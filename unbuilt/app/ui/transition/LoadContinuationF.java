/*
 * Suspension frame for TaskFactory.finish on the factory given at construction. It keeps the scope
 * and task output across suspensions. On resume, it stores the result, sets the sign bit in flags
 * and re-enters finish.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;
import app.pipeline.CoroutineScope;

public final class LoadContinuationF extends ContinuationImpl {
    public TaskFactory taskFactory;
    public CoroutineScope scope;
    public TaskOutput output;
    public int flags;
    public Object result;
    public final TaskFactory owner;

    public LoadContinuationF(TaskFactory taskFactory, Continuation continuation) {
        super(continuation);
        this.owner = taskFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.finish(null, null, this);
    }
}
