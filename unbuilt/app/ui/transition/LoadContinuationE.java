/*
 * Suspension frame for TaskFactory.execute on the factory given at construction. It keeps the
 * scope, task input and transition across suspensions. On resume, it stores the result, sets the
 * sign bit in flags and re-enters execute.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;
import motion.Transition;
import app.pipeline.CoroutineScope;

public final class LoadContinuationE extends ContinuationImpl {
    public TaskFactory taskFactory;
    public CoroutineScope scope;
    public TaskInput input;
    public Transition transition;
    public int flags;
    public Object result;
    public final TaskFactory owner;

    public LoadContinuationE(TaskFactory taskFactory, Continuation continuation) {
        super(continuation);
        this.owner = taskFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
