/*
 * Suspension frame for TaskFactory.start on the factory given at construction. On resume, it
 * stores the result, sets the sign bit in flags and calls start again on that owner.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;
import app.pipeline.CoroutineScope;

public final class LoadContinuationD extends ContinuationImpl {
    public TaskFactory taskFactory;
    public CoroutineScope scope;
    public int flags;
    public Object result;
    public final TaskFactory owner;

    public LoadContinuationD(TaskFactory taskFactory, Continuation continuation) {
        super(continuation);
        this.owner = taskFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.start(null, this);
    }
}
